/*
 * Manages one sub card identified by the id given at construction: registering a new one, updating
 * or deleting it, and reading it as LiveData. Each write runs on a background thread through
 * loadAsync and posts 0 on success or an error code on failure to the loading result. delete also
 * posts whether the repository reported the card as deleted.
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
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.ui.viewmodel.marker.LongViewModelMarker;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;

public class SubcardRegistrationViewModel extends LoadingViewModel implements LongViewModelMarker {
    /**
     * Used by delete, update and getSubCard; registerSubcard does not use it.
     */
    private final Long id;
    private final CardRepository cardRepository;
    private final MutableLiveData<Boolean> deleted;

    public SubcardRegistrationViewModel(@NonNull Application application, Long id) {
        super(application);
        this.id = id;
        this.cardRepository = new CardRepository(application);
        this.deleted = new MutableLiveData<>();
    }

    public void delete() {
        loadAsync(() -> {
            // Starts false so that a failure path posts false to deleted after the error code.
            boolean subCardDeleted = false;
            try {
                subCardDeleted = cardRepository.deleteSubcard(getApplication(), id);
                // The result code is 0 even when the repository returns false; observers read
                // deleted to tell the two apart.
                setLoadingResult(0);
            } catch (IOException e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_IO);
            } catch (RestResultException e) {
                setLoadingResult(e.getErrorCode());
            } catch (NoInternetConnectionException e) {
                setLoadingResult(ReturnConstants.ERROR_LOCAL_NO_CONNECTION);
            } catch (Exception e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_GENERIC);
            }

            // Posted on every path, success or failure, after the loading result.
            deleted.postValue(subCardDeleted);
        });
    }

    public LiveData<CardHolder> getSubCard() {
        // Each call queries the repository again instead of keeping the result in a field.
        return cardRepository.getSubcard(id);
    }

    public LiveData<Boolean> getDeleted() {
        return deleted;
    }

    /**
     * Registers a new sub card.
     * {@link #getLoadingResult()} is set to either 0 in case of success or an error code in case of an error.
     */
    public void registerSubcard(Salutation salutation, String academicTitlePrefix, String academicTitleSuffix, String firstName, String lastName, long birthDate, String profileImage) {
        // An IOException is logged and mapped to the local I/O code; server rejections keep their
        // own code from RestResultException.
        loadAsync(() -> {
            try {
                cardRepository.registerSubcard(getApplication(), salutation, academicTitlePrefix, academicTitleSuffix, firstName, lastName, birthDate, profileImage);
                setLoadingResult(0);
            } catch (IOException e) {
                Logger.e(this, e);
                setLoadingResult(ReturnConstants.ERROR_LOCAL_IO);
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

    /**
     * Unlike delete and registerSubcard, this has no IOException branch, so such an exception
     * lands in the final catch and is reported as the generic error.
     */
    public void update(Salutation salutation, String academicTitlePrefix, String academicTitleSuffix, String firstName, String lastName, long birthDate, String profileImage) {
        loadAsync(() -> {
            try {
                cardRepository.updateSubcard(getApplication(), id, salutation, academicTitlePrefix, academicTitleSuffix, firstName, lastName, birthDate, profileImage);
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

}
