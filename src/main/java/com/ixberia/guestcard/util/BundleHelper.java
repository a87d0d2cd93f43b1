package com.ixberia.guestcard.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Picks the bundle a screen reads its state from: the saved state after a recreation, else what it
 * was started with. Never returns null.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    public static Bundle getSavedStateOrExtrasFromIntent(final Activity activity, final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return savedInstanceState;
        }
        final Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return extras != null ? extras : new Bundle();
    }

    public static Bundle getSavedStateOrArguments(final Fragment fragment, final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return savedInstanceState;
        }
        final Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments : new Bundle();
    }
}
