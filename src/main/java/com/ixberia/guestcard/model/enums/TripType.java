/*
 * Trip type filters, ALL among them, each holding the string resource id of its title.
 */
package com.ixberia.guestcard.model.enums;

import com.ixberia.guestcard.R;

public enum TripType {
    ALL(R.string.all),
    INDIVIDUAL(R.string.individual),
    GROUP(R.string.group);

    private final int titleRes;

    TripType(final int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
