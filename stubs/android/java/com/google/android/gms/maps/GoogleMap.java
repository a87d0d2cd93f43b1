// Stand-in for Google Maps' GoogleMap (a map renderer): draws nothing; it keeps the markers added
// and the last camera move, and tapMarker / tapMap play a user's tap to the listeners set.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate cameraUpdate;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(final boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(final MarkerOptions options) {
        final Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker from the map. */
    public void clear() {
        markers.clear();
    }

    public void moveCamera(final CameraUpdate update) {
        cameraUpdate = update;
    }

    /** The markers added, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The last camera move, or null. */
    public CameraUpdate getCameraUpdate() {
        return cameraUpdate;
    }

    /** Plays a tap on the marker; returns whether the listener consumed it. */
    public boolean tapMarker(final Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Plays a tap on the map at the position. */
    public void tapMap(final LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }
}
