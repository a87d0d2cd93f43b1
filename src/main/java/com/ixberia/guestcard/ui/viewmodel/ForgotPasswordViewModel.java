/*
 * Starts a password reset for an email address and reports the outcome through setLoadingResult: 0
 * on success, otherwise an IO, REST or generic error code.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;

public class ForgotPasswordViewModel extends LoadingViewModel {
    private final CardRepository repository;

    public ForgotPasswordViewModel(@NonNull Application application) {
        super(application);

        repository = new CardRepository(application);
    }

    public void sendPasswordForgotRequest(String email) {
        loadAsync(() -> {
            try {
                repository.startPasswordReset(getApplication(), email);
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
