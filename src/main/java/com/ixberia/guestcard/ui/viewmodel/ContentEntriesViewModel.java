package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.ContentRepository;
import com.ixberia.guestcard.functional.Function;
import com.ixberia.guestcard.util.Synchronizer;

import java.util.List;

/**
 * ViewModel that allows to provide a list of entries, load remote entries with a loading indicator
 * and that can be modified/filtered to represent special entry lists, e.g. favorites.
 *
 * @param <E> local content entry type
 * @param <R> desired repository type that returns local entries
 */
public abstract class ContentEntriesViewModel<E, R extends ContentRepository<?, E>>
        extends LoadingViewModel {
    private final R repository;
    private LiveData<List<E>> entries;

    public ContentEntriesViewModel(@NonNull Application application,
            Function<R, LiveData<List<E>>> entriesInitializer) {
        super(application);

        // This abstract call runs from the constructor before subclass fields are set.
        // Implementations may use only the application passed in.
        repository = createRepository(application);
        entries = entriesInitializer.apply(repository);
    }

    public ContentEntriesViewModel(@NonNull Application application) {
        // By default the list holds all local entries.
        this(application, repository -> repository.getAllLocal());
    }

    protected abstract R createRepository(Application application);

    /**
     * Observers of the previous LiveData are not moved to the new one. Callers must observe
     * getEntries() again.
     */
    public void setEntries(LiveData<List<E>> entries) {
        this.entries = entries;
    }

    protected R getRepository() {
        return repository;
    }

    public LiveData<List<E>> getEntries() {
        return entries;
    }

    /**
     * Index of this content type's result in the array returned by sync.
     */
    protected abstract int getSyncResultPos();

    public void loadRemote() {
        loadAsync(() ->
                setLoadingResult(Synchronizer.getInstance()
                        .sync(getApplication(), true)[getSyncResultPos()]));
    }
}
