// Stand-in for Play Services Location's FusedLocationProviderClient (a device service): the last
// location is the newest last-known fix of the GPS, network and passive providers of Android's
// LocationManager, or null when there is none or no permission.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(final Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getLastLocation() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (final String provider : PROVIDERS) {
            try {
                final Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider: it has no fix to give
            }
        }
        return Tasks.forResult(newest);
    }
}
