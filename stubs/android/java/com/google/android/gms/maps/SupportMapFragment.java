// Stand-in for Google Maps' SupportMapFragment (a map renderer): an empty FrameLayout that draws
// no map, with one GoogleMap that keeps markers and camera moves. Map-ready callbacks run once the
// view exists, or at once if it already does.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (final OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }
}
