/*
 * Base class for view models that do work off the main thread and report it through two LiveData
 * values: a busy flag and an integer result code. loadAsync wraps a task so the flag is posted
 * true before it runs and false after it; subclasses post result codes with setLoadingResult.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.Config;

public abstract class LoadingViewModel extends AndroidViewModel {

    private final MutableLiveData<Integer> loadingResult;
    private final MutableLiveData<Boolean> loading;


    public LoadingViewModel(@NonNull Application application) {
        super(application);
        loadingResult = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        // postValue lets the flag start as false without requiring the constructor to run on the
        // main thread.
        loading.postValue(false);
    }


    protected void setLoadingResult(Integer value) {
        loadingResult.postValue(value);
    }

    protected void setLoading(boolean value) {
        loading.postValue(value);
    }

    protected void loadAsync(Runnable runnable) {
        Config.runAsync(() -> {
            setLoading(true);
            runnable.run();
            // Tasks must handle their own exceptions: one escaping the runnable skips this reset
            // and leaves the flag true.
            setLoading(false);
        });
    }


    public LiveData<Integer> getLoadingResult() {
        return loadingResult;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void clearLoadingResult() {
        // Posting null lets observers tell "no result pending" apart from 0, which subclasses post
        // for success.
        setLoadingResult(null);
    }
}
