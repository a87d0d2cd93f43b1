/*
 * Shows the POIs of one gastronomy category on a map as the second tab of
 * GastroCategoryTabFragment, with a list below the map for the POIs at a tapped marker. The
 * GastroPoisViewModel comes from the parent fragment's scope, so the markers follow the same
 * entries and search results as the list tab. Once the map is ready, each entries update redraws
 * the markers, one per distinct position, each tagged with the ids of the POIs at that position.
 * Tapping a marker loads those POIs by id into the list, and tapping elsewhere on the map hides
 * the list.
 */
package com.ixberia.guestcard.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.ixberia.guestcard.model.gastronomy.GastronomicCategory;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.ui.activity.GastronomicPoiDetailsActivity;
import com.ixberia.guestcard.ui.adapter.GastronomicPoiAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.GastroPoisViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GastroPoisMapFragment extends DialogFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, OnItemClickListenerAdapter.OnItemClickListener<GastronomicPoi, GastronomicPoiAdapter.ViewHolder>, Observer<List<GastronomicPoi>> {
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    private long categoryId;
    private GastronomicPoiAdapter gastronomicPoiAdapter;
    /**
     * Null until onMapReady; the click and marker listeners are registered only after it is set.
     */
    private GoogleMap googleMap;
    private GastroPoisViewModel viewModel;

    @NonNull
    public static GastroPoisMapFragment newInstance(@NonNull final Long category) {
        GastroPoisMapFragment fragment = new GastroPoisMapFragment();
        Bundle args = new Bundle();
        fillBundle(category, args);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static GastroPoisMapFragment newInstance(@NonNull final GastronomicCategory category) {
        return newInstance(category.getId());
    }

    @NonNull
    private static Bundle fillBundle(@NonNull final Long categoryId, final Bundle bundle) {
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = BundleHelper.getSavedStateOrArguments(this, savedInstanceState).getLong(KEY_CATEGORY_ID, -1);
        // Resolves to the same instance the parent and the list tab use, provided the parent's
        // store already holds one.
        viewModel = new ViewModelProvider(getParentFragment(), GuestcardViewModelFactory.of(getParentFragment()).with(categoryId)).get(GastroPoisViewModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        fillBundle(categoryId, outState);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflateWithButterknife(inflater, container, R.layout.fragment_gastro_map);
        if (gastronomicPoiAdapter == null) {
            gastronomicPoiAdapter = new GastronomicPoiAdapter(new ArrayList<>(), this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        recyclerView.setAdapter(gastronomicPoiAdapter);

        // The map is a child fragment declared in the layout under R.id.map; the cast requires it
        // to be present and to be a SupportMapFragment. onMapReady is called later, once the map
        // is available.
        final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The my-location layer is enabled only when either the fine or the coarse location
        // permission is already granted; no permission is requested here.
        googleMap.setMyLocationEnabled(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.setOnMarkerClickListener(this);
        // Observation starts only once the map exists, so no update tries to draw before it does.
        // The view lifecycle owner ends the observation when the view is destroyed.
        viewModel.getEntries().observe(getViewLifecycleOwner(), benefitList -> {
            // Each list replaces the markers of the one before.
            this.googleMap.clear();
            if (CollectionUtil.isNotEmpty(benefitList)) {
                // Groups POIs by position, since LatLng equality compares coordinates. For
                // example, A and B at the same point plus C elsewhere give two markers, tagged
                // with the ids [A, B] and [C], and two points in the bounds.
                Map<LatLng, List<Long>> latLngBenefitMap = new HashMap<>();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
                for (GastronomicPoi benefit : benefitList) {
                    LatLng latLng = benefit.getAddress().getLatLng();
                    // POIs whose address has no coordinates are skipped and get no marker.
                    if (latLng != null) {
                        List<Long> businessList = latLngBenefitMap.get(latLng);
                        if (businessList == null) {
                            Marker marker = this.googleMap.addMarker(new MarkerOptions().position(latLng)
                                    .icon(icon).anchor(0.5f, 1));
                            businessList = new ArrayList<>(10);
                            latLngBenefitMap.put(latLng, businessList);
                            // The tag is the same list object that later iterations append to, so
                            // ids added after the marker was created still reach it.
                            marker.setTag(businessList);
                            builder.include(latLng);
                        }
                        businessList.add(benefit.getId());
                    }
                }

                // Fits the camera to all marker positions, with 50 pixels of padding on each side.
                // Without any position there are no bounds to fit.
                if (!latLngBenefitMap.isEmpty()) {
                    this.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
                }
            }
        });
    }

    @Override
    public void onMapClick(final LatLng latLng) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // The cast relies on every marker added by this fragment carrying a List<Long> tag.
        List<Long> businessIdsAtPosition = (List<Long>) marker.getTag();

        if (CollectionUtil.isNotEmpty(businessIdsAtPosition)) {
            // Each tap observes the id lookup with this fragment as both owner and observer; the
            // results arrive in onChanged.
            viewModel.getByIds(businessIdsAtPosition).observe(this, this);
        }
        // Returning false keeps the map's default marker handling, which moves the camera to the
        // marker and opens its info window.
        return false;
    }

    @Override
    public void itemClicked(@Nullable final GastronomicPoi object, @NonNull final GastronomicPoiAdapter.ViewHolder viewHolder, final int position) {
        GastronomicPoiDetailsActivity.startActivity(getContext(), object);
    }

    @Override
    public void onChanged(final List<GastronomicPoi> benefits) {
        // A non-empty result replaces the list's items and shows the list; an empty one hides it.
        if (CollectionUtil.isNotEmpty(benefits)) {
            gastronomicPoiAdapter.setItems(benefits);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
