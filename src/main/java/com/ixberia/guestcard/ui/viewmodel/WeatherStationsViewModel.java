/*
 * Lists weather stations through ContentEntriesViewModel and separately builds weather items for
 * display. loadWeatherItems runs on a background thread through loadAsync and posts the
 * repository's list, sharing the inherited busy flag.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;

import java.util.List;

public class WeatherStationsViewModel extends ContentEntriesViewModel<WeatherStation, WeatherRepository> {

    /**
     * A second repository instance alongside the one createRepository supplies to the base class;
     * only loadWeatherItems uses it.
     */
    private final WeatherRepository weatherRepository;
    private final MutableLiveData<List<WeatherItem>> weatherItemsLiveData;

    public WeatherStationsViewModel(@NonNull Application application) {
        super(application);
        weatherRepository = new WeatherRepository(application);
        weatherItemsLiveData = new MutableLiveData<>();
    }

    public LiveData<List<WeatherItem>> getWeatherItemsLiveData() {
        return weatherItemsLiveData;
    }

    public void loadWeatherItems() {
        loadAsync(() -> {
            List<WeatherItem> weatherItems = weatherRepository.loadWeatherItems(getApplication());
            weatherItemsLiveData.postValue(weatherItems);
        });
    }

    @Override
    protected WeatherRepository createRepository(Application application) {
        return new WeatherRepository(application);
    }

    @Override
    protected int getSyncResultPos() {
        // This screen's entry in the sync result array is index 4.
        return 4;
    }
}
