/*
 * Runs the app-wide synchronization at startup and reports one combined result code. syncData
 * forces a remote sync when the benefit repository is empty or the caller asks for it.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.business.BenefitRepository;
import com.ixberia.guestcard.util.Synchronizer;

public class SplashViewModel extends LoadingViewModel {

    private final BenefitRepository repository;


    public SplashViewModel(@NonNull Application application) {
        super(application);
        repository = new BenefitRepository(application);
    }

    public void syncData(boolean forceRemoteSync) {
        Config.runAsync(() -> {
            // The flags are set by hand instead of through loadAsync, with the same order: true
            // before the sync, false after the result.
            setLoading(true);
            int[] results = Synchronizer.getInstance().sync(getApplication(), repository.isEmpty() || forceRemoteSync);
            int errorCode = 0;
            // The first non-zero code wins; for example, results {0, 3, 7} give 3, and all zeros
            // give 0.
            for (int result : results) {
                if (result != 0) {
                    errorCode = result;
                    break;
                }
            }
            setLoadingResult(errorCode);
            setLoading(false);
        });
    }

    public boolean hasBeenSyncedBefore() {
        return Synchronizer.getInstance().hasSynced(getApplication());
    }
}
