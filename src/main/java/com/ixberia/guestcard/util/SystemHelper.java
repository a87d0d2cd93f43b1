/*
 * Wraps Android system services and resources: connectivity, the soft keyboard, Wi-Fi settings,
 * the display locale and the screen size. getLocale feeds the locale-aware formatting in Converter
 * and the language choice in LanguageUtil. Each method reads only from the context or view it is
 * given and keeps no state.
 */
package com.ixberia.guestcard.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public final class SystemHelper {

    private SystemHelper() {
    }

    public static boolean isOnline(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        final NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Hides the soft keyboard shown for the window of the view; a null view does nothing.
     */
    public static void hideKeyboard(final View view) {
        if (view == null) {
            return;
        }
        final InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openWifiSettings(final Context context) {
        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. An Activity opens the settings in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Locale getLocale(final Context context) {
        // Takes the first entry of the resource configuration's locale list, the user's top
        // language. It falls back to the JVM default when that list yields no locale.
        final Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    public static DisplayMetrics getDisplayMetrics(final Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Width and height of the screen in pixels.
     */
    public static Pair<Integer, Integer> getScreenDimensions(final Context context) {
        final DisplayMetrics metrics = getDisplayMetrics(context);
        // Both values are in pixels for the current orientation, so width and height swap when the
        // device rotates.
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
