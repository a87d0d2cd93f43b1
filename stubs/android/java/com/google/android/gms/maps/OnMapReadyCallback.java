// Stand-in for Google Maps' OnMapReadyCallback (a map renderer).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
