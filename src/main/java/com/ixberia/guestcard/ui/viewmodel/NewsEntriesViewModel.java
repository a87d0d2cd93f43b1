/*
 * Lists the news entries selected by a string id through ContentEntriesViewModel, passing a lambda
 * that, given the repository, returns its getAllLocal result for that id.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.ui.viewmodel.marker.StringViewModelMarker;

public class NewsEntriesViewModel extends ContentEntriesViewModel<NewsEntry, NewsRepository> implements StringViewModelMarker {

    public NewsEntriesViewModel(@NonNull Application application, String id) {
        super(application, (repository) -> repository.getAllLocal(id));
    }

    @Override
    protected NewsRepository createRepository(Application application) {
        return new NewsRepository(application);
    }

    @Override
    protected int getSyncResultPos() {
        // This screen's result is read from index 3 of the sync result array.
        return 3;
    }
}
