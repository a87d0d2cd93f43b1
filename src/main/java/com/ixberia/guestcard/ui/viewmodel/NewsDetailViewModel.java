/*
 * Holds one news entry together with its resources for a detail screen: the constructor asks
 * NewsRepository for it by id once, and getNewsEntry returns that same LiveData to every observer.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;

public class NewsDetailViewModel extends AndroidViewModel implements LongViewModelMarker {

    private final NewsRepository repository;
    private final LiveData<NewsEntryWithResources> newsEntry;


    public NewsDetailViewModel(@NonNull Application application, Long id) {
        super(application);
        repository = new NewsRepository(application);
        // A different id needs a new view model, since this query is fixed at construction.
        newsEntry = repository.getByIdWithResources(id);
    }

    public LiveData<NewsEntryWithResources> getNewsEntry() {
        return newsEntry;
    }
}
