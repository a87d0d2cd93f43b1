/*
 * Pairs one card holder with the list of its card activations; both fields are public, are also
 * reachable through getters and setters, and start null.
 */
package com.ixberia.guestcard.model.card;

import java.util.List;

public class CardHolderWithActivations {

    public CardHolder cardHolder;

    public List<CardActivation> cardActivation;

    public CardHolder getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(CardHolder cardHolder) {
        this.cardHolder = cardHolder;
    }

    public List<CardActivation> getCardActivation() {
        return cardActivation;
    }

    public void setCardActivation(List<CardActivation> cardActivation) {
        this.cardActivation = cardActivation;
    }
}
