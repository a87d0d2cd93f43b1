/*
 * Logs a user in against the backend in two stages. The public autoLogin first requests the
 * Firebase messaging token asynchronously, and only the completion callback of that request starts
 * the repository login through loadAsync. Success is reported by posting true to
 * accountRegistrationResult, while every failure goes through setLoadingResult as a return code,
 * so a screen has to observe both to learn the outcome.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;

/**
 * ViewModel to automatically register and login a user in the backend.
 */
public class AutoLoginViewModel extends LoadingViewModel {

    private final CardRepository cardHolderRepository;
    /**
     * Only ever receives true. Failures never post false here; they surface as loading result
     * codes instead.
     */
    private final MutableLiveData<Boolean> accountRegistrationResult;

    public AutoLoginViewModel(@NonNull Application application) {
        super(application);

        cardHolderRepository = new CardRepository(application);
        accountRegistrationResult = new MutableLiveData<>();
    }

    public LiveData<Boolean> getAccountRegistrationResult() {
        return accountRegistrationResult;
    }

    /**
     * Fetches the FCM token first and only then logs in. If the token request fails, a warning is
     * logged and the generic failure code is posted instead of a login.
     */
    public void autoLogin(Activity context, String identifier, String tokenString) {
        //prepare fcm token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            // Inside the anonymous listener, this refers to the listener rather
                            // than the view model, so the listener instance is what gets passed to
                            // the logger.
                            Logger.w(this, "getInstanceId failed", task.getException());
                            setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
                            return;
                        }

                        // Get the FCM token
                        String fcmToken = task.getResult();
                        Logger.d(this, "received fcmToken");
                        // Delegates to the private overload, passing the identifier on as its
                        // email argument together with the token just obtained.
                        autoLogin(context, identifier, tokenString, fcmToken);
                    }
                });
    }

    private void autoLogin(Activity context, String email, String tokenString, String fcmToken) {
        loadAsync(() -> {
            try {
                // If the repository throws, the postValue below is skipped, so true is posted only
                // after a login that returned normally.
                cardHolderRepository.autoLogin(context, email, tokenString, fcmToken);
                accountRegistrationResult.postValue(true);
            } catch (NoInternetConnectionException e) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (IOException e) {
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
