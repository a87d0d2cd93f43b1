/*
 * Exposes the locally stored interests as LiveData and passes selection changes and remote reloads
 * to InterestRepository on background threads. Both writes run through Config.runAsync and discard
 * every exception, so callers get no success or failure signal back.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.business.InterestRepository;
import com.ixberia.guestcard.model.interest.Interest;

import java.util.List;

public class InterestViewModel extends AndroidViewModel {

    private final InterestRepository interestRepository;
    private final LiveData<List<Interest>> interests;

    public InterestViewModel(@NonNull Application application) {
        super(application);
        interestRepository = new InterestRepository(application);
        interests = interestRepository.getAllLocal();
    }

    public LiveData<List<Interest>> getInterests() { return interests; }


    public void setSelectedInterests(List<Interest> interests) {
        Config.runAsync(() -> {
            try {
                interestRepository.setSelectedInterests(getApplication(), interests);
            } catch (Exception ignored) {}
        });
    }

    public void loadRemote(Context context) {
        Config.runAsync(() -> {
            try {
                // A fresh repository is built from the passed context instead of reusing the
                // field.
                new InterestRepository(context).loadRemote(context);
            } catch (Exception ignored) {}
        });
    }
}
