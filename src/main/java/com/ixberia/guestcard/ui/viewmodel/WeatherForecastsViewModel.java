/*
 * Exposes one weather station and its forecasts for a given date as two LiveData values, both
 * queried once in the constructor. The Pair carries the value passed as the date first and the
 * station id second, so swapping them would query the wrong values.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.viewmodel.marker.PairViewModelMarker;

import java.util.List;

public class WeatherForecastsViewModel extends AndroidViewModel implements PairViewModelMarker {

    private final WeatherRepository repository;
    private final LiveData<WeatherStation> weatherStationLiveData;
    private final LiveData<List<WeatherForecast>> weatherForecastsLiveData;

    public WeatherForecastsViewModel(@NonNull Application application, Pair<String, Long> args) {
        super(application);
        repository = new WeatherRepository(application);
        // Both queries use args.second as the station id, so the station and its forecasts always
        // refer to the same station.
        weatherStationLiveData = repository.getById(args.second);
        weatherForecastsLiveData = repository.getForecastsByDateAndStation(args.first, args.second);
    }

    public LiveData<List<WeatherForecast>> getWeatherForecastsLiveData() {
        return weatherForecastsLiveData;
    }

    public LiveData<WeatherStation> getWeatherStationLiveData() {
        return weatherStationLiveData;
    }
}
