/*
 * Exposes one weather station and all of its forecasts as two LiveData values, each queried once
 * in the constructor with the same station id. Unlike the forecasts view model, no date restricts
 * the forecast query.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;

import java.util.List;

public class WeatherStationViewModel extends AndroidViewModel implements LongViewModelMarker {

    private final WeatherRepository repository;
    private final LiveData<WeatherStation> weatherStationLiveData;
    private final LiveData<List<WeatherForecast>> weatherForecastsLiveData;

    public WeatherStationViewModel(@NonNull Application application, Long id) {
        super(application);
        repository = new WeatherRepository(application);
        weatherStationLiveData = repository.getById(id);
        // A different id needs a new view model instance, since neither query is run again later.
        weatherForecastsLiveData = repository.getForecastsByStation(id);
    }

    public LiveData<List<WeatherForecast>> getWeatherForecastsLiveData() {
        return weatherForecastsLiveData;
    }

    public LiveData<WeatherStation> getWeatherStationLiveData() {
        return weatherStationLiveData;
    }
}
