/*
 * Walks a view tree depth first, so a whole section of a screen can be locked or unlocked in one
 * call. Each parent is set before its children.
 */
package com.ixberia.guestcard.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Enables or disables the view and every view below it.
     */
    public static void enableRecursive(final View view, final boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableRecursive(group.getChildAt(i), enabled);
            }
        }
    }
}
