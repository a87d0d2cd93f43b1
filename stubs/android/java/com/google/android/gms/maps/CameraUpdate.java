// Stand-in for Google Maps' CameraUpdate (a map renderer): a camera move, either to a target and
// zoom or to fit bounds with a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(final LatLng target, final float zoom, final LatLngBounds bounds, final int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The target of a zoom move, or null for a bounds move. */
    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    /** The bounds of a bounds move, or null for a zoom move. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}
