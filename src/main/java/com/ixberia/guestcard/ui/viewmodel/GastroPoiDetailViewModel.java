/*
 * Holds a single gastronomic point of interest for a detail screen: the constructor queries the
 * repository once by id, and getPOI hands every observer that same LiveData instance.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.GastroRepository;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;

public class GastroPoiDetailViewModel extends AndroidViewModel implements LongViewModelMarker {

    private final GastroRepository repository;
    private final LiveData<GastronomicPoi> poi;


    public GastroPoiDetailViewModel(@NonNull Application application, Long id) {
        super(application);
        repository = new GastroRepository(application);
        // The query runs only once here, so showing a different id needs a new view model
        // instance.
        poi = repository.getPoiById(id);
    }

    public LiveData<GastronomicPoi> getPOI() {
        return poi;
    }
}
