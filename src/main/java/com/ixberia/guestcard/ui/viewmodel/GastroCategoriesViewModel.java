/*
 * Lists gastronomic categories and refreshes them with a remote sync, reporting the entry at index
 * 5 of the sync result array through setLoadingResult.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.GastroRepository;
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.util.Synchronizer;

import java.util.List;

public class GastroCategoriesViewModel extends LoadingViewModel {
    private final GastroRepository repository;

    public GastroCategoriesViewModel(@NonNull Application application) {
        super(application);
        repository = new GastroRepository(application);
    }

    public LiveData<List<GastronomicCategory>> getEntries() {
        // Each call asks the repository again instead of returning a cached LiveData.
        return repository.getCategories();
    }

    public void loadRemote() {
        loadAsync(() ->
                setLoadingResult(Synchronizer.getInstance()
                        .sync(getApplication(), true)[5]));
    }
}
