/*
 * Sends user feedback through the card repository and exposes the current card holder as LiveData
 * captured once at construction. The outcome of sending is reported through setLoadingResult.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;

public class FeedbackViewModel extends LoadingViewModel {
    private final CardRepository repository;
    private final LiveData<CardHolder> currentCardHolder;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        repository = new CardRepository(application);
        currentCardHolder = repository.getCurrentUser();

    }

    public LiveData<CardHolder> getCurrentCardHolder() {
        return currentCardHolder;
    }

    public void sendFeedback(final String userName, final String userEmail, final String text) {
        loadAsync(() -> {
            try {
                repository.sendFeedback(getApplication(), userName, userEmail, text);
                // 0 marks success and is set only when sendFeedback returned without throwing.
                setLoadingResult(0);
            } catch (IOException e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_IO);
            } catch (RestResultException e) {
                setLoadingResult(e.getErrorCode());
            } catch (Exception e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
            }
        });
    }
}
