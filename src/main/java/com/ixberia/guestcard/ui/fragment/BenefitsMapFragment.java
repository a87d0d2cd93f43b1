/*
 * Shows the benefits of one main type as markers on a Google map, with a list of the benefits at a
 * tapped marker laid over the map. onCreateView builds the list adapter and attaches or reuses a
 * child SupportMapFragment, whose asynchronous callback onMapReady stores the map and starts
 * observing the view model's entries to redraw the markers. Tapping a marker reads the benefit ids
 * kept in its tag and asks the view model for those benefits. The answer arrives in onChanged,
 * which fills and shows the list, and tapping empty map hides the list again. The googleMap field
 * stays null until onMapReady runs, so all marker work happens inside that callback.
 */
package com.ixberia.guestcard.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.ui.adapter.BenefitsAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.viewHolder.BenefitViewHolder;
import com.ixberia.guestcard.ui.fragment.dialog.AbstractBenefitsMainTypeFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment containing the list of actual {@link Benefit}s with a map view.
 * <p>
 * Usage with parameter:
 * <pre>
 * final BenefitsMapFragment fragment = BenefitsMapFragment.newInstance(benefitMainType);
 * </pre>
 */
public class BenefitsMapFragment
      extends AbstractBenefitsMainTypeFragment
      implements OnMapReadyCallback,
                 GoogleMap.OnMapClickListener,
                 GoogleMap.OnMarkerClickListener,
                 Observer<List<Benefit>>,
                 OnItemClickListenerAdapter.OnItemClickListener<Benefit, BenefitViewHolder> {
  /**
   * List of the benefits at the selected marker; onChanged shows or hides it, and onMapClick hides
   * it.
   */
  private RecyclerView recyclerView;

  /**
   * Built only when null, so it outlives a re-created view; its distance lookup delegates to the
   * view model.
   */
  private BenefitsAdapter benefitsAdapter;

  /** Map showing the benefit markers. */
  private GoogleMap googleMap;


  /**
   * Puts the main type into the arguments bundle through the base class helper, so the value
   * survives re-creation of the fragment.
   */
  public static BenefitsMapFragment newInstance(final int benefitMainType) {
    final BenefitsMapFragment fragment = new BenefitsMapFragment();
    fragment.setArguments(AbstractBenefitsMainTypeFragment.fillBundle(benefitMainType, new Bundle()));
    return fragment;
  }

  /**
   * Left empty, so a scroll-up request has no effect on this page.
   */
  @Override
  public void scrollUp() {
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {
    final View rootView = inflateWithButterknife(inflater, container, R.layout.fragment_benefits_map);

    recyclerView = rootView.findViewById(R.id.recyclerView);
    // Starts with an empty list; items arrive only through onChanged after a marker tap.
    if (benefitsAdapter == null) {
      benefitsAdapter = new BenefitsAdapter(new ArrayList<>(), this, getViewModel()::getDistanceTo);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(
          new SpacingItemDecorator(0, 0, 0,
                                   getResources().getDimensionPixelSize(R.dimen.item_spacing)));
    recyclerView.setAdapter(benefitsAdapter);
    // Distances depend on the location, so rebind the shown items
    getViewModel().getLocation().observe(getViewLifecycleOwner(),
                                         location -> benefitsAdapter.notifyItemRangeChanged(0, benefitsAdapter.getItemCount()));

    // Reuses a child map fragment the child fragment manager already holds, so a re-created view
    // does not get a second map added.
    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment == null) {
      mapFragment = SupportMapFragment.newInstance();
      getChildFragmentManager().beginTransaction()
                               .add(R.id.map, mapFragment)
                               .commit();
    }

    // getMapAsync calls onMapReady later, once the map is usable; until then googleMap is null.
    Objects.requireNonNull(mapFragment)
           .getMapAsync(this);

    return rootView;
  }

  @Override
  public void onMapReady(@NonNull final GoogleMap googleMap) {
    this.googleMap = googleMap;

    this.googleMap.getUiSettings()
                  .setMapToolbarEnabled(false);
    // Turns the my-location layer on if either fine or coarse location is granted, and off
    // otherwise, because enabling it without a grant throws a SecurityException.
    this.googleMap.setMyLocationEnabled(
          ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED
          || ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
          == PackageManager.PERMISSION_GRANTED);

    // Both listeners are this fragment: a map click hides the list, and a marker click loads that
    // marker's benefits.
    this.googleMap.setOnMapClickListener(this);
    this.googleMap.setOnMarkerClickListener(this);

    // Each list replaces the markers of the one before. Markers are built only for a non-empty
    // list; a null or empty list leaves the camera as it is.
    getViewModel().getEntries()
                  .observe(getViewLifecycleOwner(),
                           benefitEntries -> {
                             // Clearing before the emptiness check means an empty update also
                             // removes the old markers.
                             this.googleMap.clear();
                             if (CollectionUtil.isNotEmpty(benefitEntries)) {
                               // Groups the ids by position. LatLng equality compares coordinates,
                               // so benefits at exactly the same point share one entry and one
                               // marker.
                               final Map<LatLng, List<Long>> benefitsByLatLng = new HashMap<>();
                               int count = 0;
                               final LatLngBounds.Builder latlngBuilder = new LatLngBounds.Builder();

                               // Built once per update and shared by every marker.
                               final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);

                               // One marker per position, tagged with the ids of all benefits there
                               for (final Benefit benefit : benefitEntries) {
                                 // Benefits without coordinates are skipped and get no marker.
                                 final LatLng latLng = benefit.getAddress().getLatLng();
                                 if (latLng != null) {
                                   List<Long> ids = benefitsByLatLng.get(latLng);
                                   if (ids == null) {
                                     // Anchor (0.5, 1.0) puts the bottom centre of the pin icon on
                                     // the position.
                                     final Marker marker = this.googleMap.addMarker(
                                           new MarkerOptions().position(latLng)
                                                              .icon(markerIcon)
                                                              .anchor(0.5f, 1.0f));
                                     // The same list object goes into the map and into the marker
                                     // tag, so ids added later for that position also reach the
                                     // tag. For example, ids 4, 7 and 9, where 4 and 9 share a
                                     // point, produce two markers tagged [4, 9] and [7], and count
                                     // ends at 2.
                                     ids = new ArrayList<>(10);
                                     benefitsByLatLng.put(latLng, ids);
                                     Objects.requireNonNull(marker)
                                            .setTag(ids);
                                     latlngBuilder.include(latLng);
                                     count++;
                                   }
                                   ids.add(benefit.getId());
                                 }
                               }
                               // count is 0 only when every benefit lacked coordinates. Building
                               // empty bounds would throw, so the camera moves to a fixed position
                               // at zoom 14 instead.
                               if (count == 0) {
                                 this.googleMap.moveCamera(
                                       CameraUpdateFactory.newLatLngZoom(new LatLng(47.26269, 11.3947),
                                                                         14f));
                               } else {
                                 // Fits every marker into view, keeping the bigger_gap dimension
                                 // as padding at the edges.
                                 this.googleMap.moveCamera(
                                       CameraUpdateFactory.newLatLngBounds(latlngBuilder.build(),
                                                                           getResources().getDimensionPixelSize(R.dimen.bigger_gap)));
                               }
                             }
                           });
  }

  @Override
  public void onMapClick(@NonNull final LatLng latLng) {
    // Hide results UI when clicking on the map
    if (this.recyclerView.getVisibility() == View.VISIBLE) {
      this.recyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onMarkerClick(@NonNull final Marker marker) {
    // The tag is the id list attached when the marker was created in onMapReady, and the unchecked
    // cast depends on that.
    final List<Long> ids = (List<Long>) marker.getTag();
    if (CollectionUtil.isNotEmpty(ids)) {
      // The result is delivered to onChanged, with this fragment as the observer's lifecycle
      // owner.
      getViewModel().getByIds(ids)
                    .observe(this, this);
    }
    // Return false to indicate that we have not consumed the event,
    // so that a marker info-window can still be shown.
    return false;
  }

  @Override
  public void onChanged(final List<Benefit> benefits) {
    // A null or empty result hides the list rather than showing an empty one.
    if (CollectionUtil.isNotEmpty(benefits)) {
      benefitsAdapter.setItems(benefits);
      this.recyclerView.setVisibility(View.VISIBLE);
    } else {
      this.recyclerView.setVisibility(View.GONE);
    }
  }
}
