/*
 * Loads the gastronomic points of interest of one category on a background thread and publishes
 * them through a single LiveData list. search and loadData query the local repository, while
 * loadRemote first runs a full sync, records this screen's sync result code and then reloads the
 * unfiltered local list.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.business.GastroRepository;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;
import com.ixberia.guestcard.util.Synchronizer;

import java.util.List;

public class GastroPoisViewModel extends LoadingViewModel implements LongViewModelMarker {

    private final GastroRepository repository;
    private final MutableLiveData<List<GastronomicPoi>> entries;
    private final Long categoryId;


    public GastroPoisViewModel(@NonNull Application application, Long categoryId) {
        super(application);
        this.categoryId = categoryId;
        this.repository = new GastroRepository(application);
        this.entries = new MutableLiveData<>();
    }

    public void search(String search) {
        // The term is lower-cased before it reaches the repository, together with the category id
        // fixed at construction.
        loadAsync(() -> entries.postValue(repository.getPoisFor(categoryId, search.toLowerCase())));
    }

    public void loadData() {
        loadAsync(() -> entries.postValue(repository.getPoisFor(categoryId, "")));
    }

    public void loadRemote() {
        loadAsync(() -> {
            // sync returns one result code per synced area, and getSyncResultPos picks this
            // screen's entry, index 5. loadData then queues its own background task, so the list
            // is refreshed only after the sync has finished.
            setLoadingResult(Synchronizer.getInstance().sync(getApplication(), true)[getSyncResultPos()]);
            loadData();
        });
    }

    public LiveData<List<GastronomicPoi>> getEntries() {
        return entries;
    }

    public LiveData<List<GastronomicPoi>> getByIds(List<Long> ids) {
        return repository.getPoisByIds(ids);
    }

    protected int getSyncResultPos() {
        return 5;
    }
}
