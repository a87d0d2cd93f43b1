// Stand-in for Google Maps' Marker (a map renderer's model): a marker kept by GoogleMap, drawn
// nowhere.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private Object tag;

    public Marker(final MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTag(final Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
