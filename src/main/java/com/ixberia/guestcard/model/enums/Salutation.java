/*
 * Two salutation choices, each holding the string resource id used to show it.
 */
package com.ixberia.guestcard.model.enums;

import com.ixberia.guestcard.R;

public enum Salutation {
    FEMALE(R.string.female),
    MALE(R.string.male);

    private final int stringRes;

    Salutation(final int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
