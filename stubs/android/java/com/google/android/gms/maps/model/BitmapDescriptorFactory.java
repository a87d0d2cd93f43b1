// Stand-in for Google Maps' BitmapDescriptorFactory (a map renderer's model).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(final int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
