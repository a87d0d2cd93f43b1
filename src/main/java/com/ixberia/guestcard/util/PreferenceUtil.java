/*
 * Reads and writes the FCM token and its submitted flag in the app's default SharedPreferences.
 */
package com.ixberia.guestcard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {

    public static final String KEY_FCM_TOKEN_STRING = "KEY_FCM_TOKEN_STRING";
    public static final String KEY_FCM_TOKEN_SUBMITTED_BOOLEAN = "KEY_FCM_TOKEN_SUBMITTED_BOOLEAN";

    public static final String KEY_PHONE_REGISTRATION = "KEY_PHONE_REGISTRATION";

    // Ensure non-instantiability.
    private PreferenceUtil() {
    }

    public static SharedPreferences getPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getFCMToken(final Context context) {
        return getPreferences(context).getString(KEY_FCM_TOKEN_STRING, null);
    }

    /**
     * Storing a token always clears the submitted flag, so a new or repeated token counts as not
     * yet sent; commit writes synchronously and returns whether it succeeded.
     */
    public static boolean setFCMToken(final Context context, String token) {
        return getPreferences(context)
                .edit()
                .putString(KEY_FCM_TOKEN_STRING, token)
                .putBoolean(KEY_FCM_TOKEN_SUBMITTED_BOOLEAN, false)
                .commit();
    }

    /**
     * True once a token has been stored, whatever the submitted flag says; putting a null token
     * removes the key and makes this false.
     */
    public static boolean isFCMTokenSet(final Context context) {
        return getPreferences(context).contains(KEY_FCM_TOKEN_STRING);
    }

    public static boolean isFCMTokenSent(final Context context) {
        return getPreferences(context).getBoolean(KEY_FCM_TOKEN_SUBMITTED_BOOLEAN, false);
    }
}
