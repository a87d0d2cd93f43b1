/*
 * Supplies the cards overview. The list of card ids is LiveData fetched once at construction,
 * while getCurrentUser asks the repository again on each call and isUserActive asks AuthUtil
 * whether an account exists.
 */
package com.ixberia.guestcard.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.util.AuthUtil;

import java.util.List;

public class CardsOverViewModel extends AndroidViewModel {

    private final CardRepository repository;
    private final LiveData<List<Long>> cardIds;

    public CardsOverViewModel(@NonNull Application application) {
        super(application);

        repository = new CardRepository(application);
        cardIds = repository.getCardIds();
    }

    public LiveData<List<Long>> getCardIds() {
        return cardIds;
    }

    public LiveData<CardHolder> getCurrentUser() {
        return repository.getCurrentUser();
    }

    public boolean isUserActive() {
        return AuthUtil.hasAccount(getApplication());
    }

}
