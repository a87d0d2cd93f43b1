/*
 * Shows a new toast on each call, from either a string resource or a literal text. The duration is
 * passed through to Toast.makeText.
 */
package com.ixberia.guestcard.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(final Context context, final int stringRes, final int duration) {
        Toast.makeText(context, stringRes, duration).show();
    }

    public static void showToast(final Context context, final String text, final int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
