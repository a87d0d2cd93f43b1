/*
 * Drives the card holder's own account: registering, updating the profile, logging out and
 * exposing the current user. register and update run CardRepository calls on a background thread
 * and post 0 on success or an error code on failure to the loading result, replacing an empty
 * language with the device's current two-letter code. logout clears the repository and removes the
 * Android account before posting true to loggedOut. setProfileImage and hasCurrentUser run on the
 * caller's thread.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.StringUtil;

public class RegistrationViewModel extends LoadingViewModel {

    private final CardRepository repository;
    /**
     * Fetched once in the constructor, so observers keep following the same repository query.
     */
    private final LiveData<CardHolder> currentCardHolder;
    private final MutableLiveData<Boolean> loggedOut;


    public RegistrationViewModel(@NonNull Application application) {
        super(application);
        repository = new CardRepository(application);
        currentCardHolder = repository.getCurrentUser();
        loggedOut = new MutableLiveData<>();
    }


    public void logout() {
        loadAsync(() -> {
            // Repository logout runs before the account is removed, and loggedOut is posted only
            // after both; an exception in either skips the post and leaves the loading flag set.
            repository.logout();
            AuthUtil.removeAccount(getApplication());
            loggedOut.postValue(true);
        });
    }

    public MutableLiveData<Boolean> getLoggedOut() {
        return loggedOut;
    }

    public LiveData<CardHolder> getCurrentCardHolder() {
        return currentCardHolder;
    }

    public void update(Salutation salutation, String firstName, String lastName, String academicTitlePrefix, String academicTitleSuffix
                        , String street, String addressAddition, String postcode, String city, Country country
                        , String phone, long birthday, String profileImage, String language) {
        loadAsync(() -> {
            try {
                // The argument order differs from this method's own: language comes before
                // birthday and profileImage in the repository call.
                repository.update(getApplication(), salutation, firstName, lastName, academicTitlePrefix, academicTitleSuffix,
                        street, addressAddition, postcode, city, country, phone,
                        StringUtil.isEmpty(language) ? LanguageUtil.getCurrentLanguageIso2(getApplication()) : language,
                        birthday, profileImage);
                // 0 is the success code observers check for; the other codes come from the server
                // or from ReturnConstants.
                setLoadingResult(0);
            } catch (RestResultException e) {
                setLoadingResult(e.getErrorCode());
            } catch (NoInternetConnectionException e) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (Exception e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
            }
        });
    }

    public void register(boolean registeredViaApp, String email, String pass, Salutation salutation, String firstName, String lastName,
                         String academicTitlePrefix, String academicTitleSuffix, String street, String addressAddition, String postcode,
                         String city, Country country, String phone, long birthday, String profileImage, String language) {
        loadAsync(() -> {
            try {
                // Same flow as update, with registeredViaApp, email and password passed in front,
                // and an empty language again replaced by the current device language.
                repository.register(getApplication(), registeredViaApp, email, pass, salutation, firstName, lastName,
                        academicTitlePrefix, academicTitleSuffix, street, addressAddition, postcode, city, country, phone,
                        StringUtil.isEmpty(language) ? LanguageUtil.getCurrentLanguageIso2(getApplication()) : language,
                        birthday, profileImage);
                setLoadingResult(0);
            } catch (RestResultException e) {
                setLoadingResult(e.getErrorCode());
            } catch (NoInternetConnectionException e) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (Exception e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
            }
        });
    }

    public void setProfileImage(String profileImage) {
        // Requires a current user, because _getCurrentUser's result is used directly; this runs on
        // the calling thread, not through loadAsync.
        repository._getCurrentUser().setImage(getApplication(), profileImage);
    }

    public boolean hasCurrentUser() {
        // Checks only that a current user id is stored, without loading the user itself.
        return repository.getCurrentUserId() != null;
    }
}
