/*
 * Backs a detail screen for one benefit id. The benefit with its resources and its favorite entry
 * are LiveData looked up once in the constructor, while weather is fetched on demand into a
 * mutable LiveData. Favorite changes and weather lookups run through Config.runAsync, and the
 * weather result is published with postValue, which can be called off the main thread.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.business.BenefitFavoriteRepository;
import com.ixberia.guestcard.business.BenefitRepository;
import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.benefit.BenefitFavorite;
import com.ixberia.guestcard.model.benefit.BenefitWithResources;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;

public class BenefitDetailViewModel extends AndroidViewModel implements LongViewModelMarker {
    private final BenefitRepository benefitRepository;
    private final BenefitFavoriteRepository benefitFavoriteRepository;
    private final WeatherRepository weatherRepository;
    /**
     * Kept so that a new favorite can be created for this benefit when none exists yet.
     */
    private final Long benefitId;

    private final LiveData<BenefitWithResources> benefit;
    private final LiveData<BenefitFavorite> benefitFavorite;
    private final MutableLiveData<Pair<WeatherForecast, WeatherItem>> weather;

    public BenefitDetailViewModel(@NonNull Application application, Long benefitId) {
        super(application);

        benefitRepository = new BenefitRepository(application);
        benefitFavoriteRepository = new BenefitFavoriteRepository(application);
        weatherRepository = new WeatherRepository(application);
        this.benefitId = benefitId;
        benefit = benefitRepository.getBenefitWithResources(benefitId);
        benefitFavorite = benefitFavoriteRepository.getLiveDataBenefitFavorite(benefitId);
        weather = new MutableLiveData<>();
    }

    public LiveData<BenefitWithResources> getBenefit() {
        return benefit;
    }

    public LiveData<BenefitFavorite> getBenefitFavorite() {
        return benefitFavorite;
    }

    public LiveData<Pair<WeatherForecast, WeatherItem>> getWeather() {
        return weather;
    }

    /**
     * Toggles the favorite state. The caller passes the currently observed favorite: null means
     * the benefit is not a favorite yet, so a new entry for benefitId is saved, and a non-null
     * value is deleted.
     */
    public void setBenefitFavorite(BenefitFavorite benefitFavorite) {
        Config.runAsync(() -> {
            if (benefitFavorite == null) {
                benefitFavoriteRepository.save(new BenefitFavorite(benefitId));
            } else {
                benefitFavoriteRepository.delete(benefitFavorite);
            }
        });
    }

    /**
     * Overloads the name of the weather getter. Whatever pair the repository returns for the
     * station is posted to weather from the background task.
     */
    public void getWeather(Context context, String stationName) {
        Config.runAsync(() -> weather.postValue(weatherRepository.getWeather(context, stationName)));
    }
}
