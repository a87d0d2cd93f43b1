package com.ixberia.guestcard.util;

import android.location.Location;

import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.misc.Address;

public final class DistanceUtil {

    private DistanceUtil() {
    }

    /**
     * Distance in metres from the location to the benefit's address.
     *
     * @throws IllegalArgumentException when the benefit has no position
     */
    public static Float calculateDistance(final Location location, final Benefit benefit) {
        final Address address = benefit.getAddress();
        if (address == null || !address.hasLatLng()) {
            throw new IllegalArgumentException("Benefit " + benefit.getId() + " has no position");
        }
        final float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), address.getLatitude(), address.getLongitude(), results);
        return results[0];
    }
}
