// Stand-in for Play Services Location's LocationServices (a device service): hands out a client
// that answers from Android's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(final Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(final Context context) {
        return new FusedLocationProviderClient(context);
    }
}
