/*
 * Logs a card holder in and turns the outcome into either an account bundle or an error code. The
 * public login first asks Firebase Messaging for the device token, and only when that succeeds
 * does the private overload call CardRepository.login on a background thread with the credentials
 * and token. Success posts a Bundle with account type, name, auth token and password for
 * AccountManager registration; each failure posts a code to the loading result instead.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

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
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;

public class LoginViewModel extends LoadingViewModel {

    private final CardRepository cardHolderRepository;
    /**
     * Receives a value only on success; failures go to getLoadingResult, so observers need to
     * watch both.
     */
    private final MutableLiveData<Bundle> accountRegistrationResult;

    public LoginViewModel(@NonNull Application application) {
        super(application);

        this.cardHolderRepository = new CardRepository(application);
        accountRegistrationResult = new MutableLiveData<>();
    }

    public LiveData<Bundle> getAccountRegistrationResult() {
        return accountRegistrationResult;
    }


    public void login(final Activity context, final String email, final String password) {
        // The FCM token is fetched first and sent with the credentials. If fetching fails, a
        // warning is logged and the generic failure code is posted.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Logger.w(this, "getInstanceId failed", task.getException());
                    // The loading flag is not touched on this path because loadAsync has not been
                    // called yet.
                    setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
                    return;
                }

                String fcmToken = task.getResult();
                Logger.d(this, "received fcmToken");

                // Hands off to the private overload so the blocking repository call runs through
                // loadAsync.
                login(context, email, password, fcmToken);
            }
        });
    }

    private void login(Activity context, String email, String password, String fcmToken) {
        loadAsync(() -> {
            try {
                Pair<String, ?> loginPair = cardHolderRepository.login(context, email, password, fcmToken);
                Bundle result = new Bundle();
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, AuthUtil.ACCOUNT_TYPE);
                result.putString(AccountManager.KEY_ACCOUNT_NAME, email);
                // Only the first element of the pair, the auth token, is used here.
                result.putString(AccountManager.KEY_AUTHTOKEN, loginPair.first);
                result.putString("password", password);
                accountRegistrationResult.postValue(result);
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
