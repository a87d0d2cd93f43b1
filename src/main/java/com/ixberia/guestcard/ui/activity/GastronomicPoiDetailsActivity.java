/*
 * Shows the details of one gastronomic point of interest, identified by a numeric id that arrives
 * through the launch intent or the saved state. onCreate reads that id, builds a view model tied
 * to it and observes its POI. Each emitted POI rebuilds a list of detail rows (a name header with
 * description, contact links, and the arrival address), replaces the banner fragment and, when
 * coordinates exist, adds a map fragment. A null POI shows an error toast and closes the screen.
 * Taps on rows come back through itemClicked, which opens the dialer, mail, browser or a document
 * screen according to the row type and the type of its value.
 */
package com.ixberia.guestcard.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;
import com.ixberia.guestcard.ui.fragment.CustomMapFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.GastroPoiDetailViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.IntentHelper;
import com.ixberia.guestcard.util.StringUtil;

import java.util.ArrayList;

public class GastronomicPoiDetailsActivity extends CalligraphyActivity implements
        OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder>
{

    /**
     * The same key is used for the intent extras and for the saved instance state, so onCreate can
     * read the id from either source with one lookup.
     */
    private static final String KEY_POI_ID = "KEY_POI_ID";
    /**
     * Set in onCreate and written back in onSaveInstanceState, so a recreated activity can load
     * the same POI again.
     */
    private Long poiId;
    private GastroPoiDetailViewModel viewModel;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.scrollView)
    protected NestedScrollView scrollView;

    @BindView(R.id.mapContainer)
    protected View mapContainer;

    /**
     * Replaced with a new instance, holding a freshly built row list, on every POI emission.
     */
    private DetailTextAdapter adapter;

    /**
     * Only the POI's id is passed on; the object itself is not put in the intent, because the view
     * model loads the POI by that id.
     */
    public static void startActivity(final Context context, final GastronomicPoi poi) {
        startActivityForResult(context, poi.getId());
    }

    /**
     * Despite its name, this launches with plain startActivity, so no result is returned to the
     * caller; the id travels as a long extra under KEY_POI_ID.
     */
    public static void startActivityForResult(final Context context, final Long poiId) {
        final Intent intent = new Intent(context, GastronomicPoiDetailsActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putLong(KEY_POI_ID, poiId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putLong(KEY_POI_ID, poiId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated layout; setSupportActionBar then needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        poiId = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState)
                .getLong(KEY_POI_ID);

        // The factory receives the id, so the view model it creates is bound to this POI; the
        // provider returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this,
                GuestcardViewModelFactory
                        .of(this)
                        .with(poiId))
                .get(GastroPoiDetailViewModel.class);

        // The observer can fire more than once, and each call rebuilds all rows and the adapter
        // from scratch.
        viewModel.getPOI().observe(this, poi -> {
            if (poi == null) {
                Toast.makeText(this, R.string.error_open_resource, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                setTitle(poi.getName());

                final ArrayList<DetailRow> rows = new ArrayList<>();

                //header
                if (StringUtil.isAnyNotEmpty(poi.getDescription(), poi.getTeaser())) {
                    // The name header is added only when there is text to show under it. The
                    // description wins over the teaser, so at most one infoHtml row follows. For
                    // example, an empty description with the teaser "Fresh pasta" gives the header
                    // row followed by a "Fresh pasta" row.
                    rows.add(new DetailRow(poi.getName(), null, DetailRow.Type.header));
                    //description
                    if (StringUtil.isNotEmpty(poi.getDescription())) {
                        rows.add(new DetailRow(poi.getDescription(), null, DetailRow.Type.infoHtml));
                    } else if (StringUtil.isNotEmpty(poi.getTeaser())) {
                        rows.add(new DetailRow(poi.getTeaser(), null, DetailRow.Type.infoHtml));
                    }
                }

                //C O N T A C T
                if (StringUtil.isAnyNotEmpty(poi.getPhone(), poi.getEmail(), poi.getWebSite())) {
                    // Each contact row carries its string both as the label and as the value;
                    // itemClicked hands that value to the intent helpers. The rows are added in
                    // the order web, email, phone.
                    rows.add(new DetailRow(getString(R.string.contact), null, DetailRow.Type.header));

                    if (StringUtil.isNotEmpty(poi.getWebSite())) {
                        rows.add(new DetailRow(poi.getWebSite(), poi.getWebSite(), DetailRow.Type.web));
                    }
                    if (StringUtil.isNotEmpty(poi.getEmail())) {
                        rows.add(new DetailRow(poi.getEmail(), poi.getEmail(), DetailRow.Type.email));
                    }
                    if (StringUtil.isNotEmpty(poi.getPhone())) {
                        rows.add(new DetailRow(poi.getPhone(), poi.getPhone(), DetailRow.Type.tel));
                    }
                }

                //banner
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.bannerContainer,
                                BannerItemFragment.newInstance(
                                        new BannerItem(poi.getName(), null,
                                                poi.getBanner(), null, R.drawable.banner_default)
                                ))
                        .commit();

                //map
                if (poi.getAddress() != null) {
                    // The arrival section is added whenever an address object exists, even if all
                    // its fields are blank; the map row's text is then empty.
                    rows.add(new DetailRow(getString(R.string.arrival), null, DetailRow.Type.header));

                    //address
                    final StringBuilder addressBuilder = new StringBuilder();
                    // appendLine drops a blank part together with its delimiter, so postal code
                    // and city share one line separated by a space. For example, street "Main St
                    // 1", no addition, postal code "12345", city "Town" and no country give "Main
                    // St 1\n12345 Town\n".
                    appendLine(addressBuilder, poi.getAddress().getStreet(), "\n");
                    appendLine(addressBuilder, poi.getAddress().getAddressAddition(), "\n");
                    appendLine(addressBuilder, poi.getAddress().getPostalCode(), " ");
                    appendLine(addressBuilder, poi.getAddress().getCity(), "\n");
                    if (poi.getAddress().getCountry() != null) {
                        // The country's text is resolved from resources and gets no delimiter,
                        // because it is the last part of the address.
                        appendLine(addressBuilder, poi.getAddress().getCountry().getStringFromRes(this), null);
                    }

                    rows.add(new DetailRow(addressBuilder.toString(),
                            null,
                            DetailRow.Type.map));

                    // The map fragment is created only when coordinates exist; otherwise the map
                    // container keeps the visibility set in the layout.
                    final LatLng latLng = poi.getAddress().getLatLng();
                    if (latLng != null) {
                        final CustomMapFragment customMapFragment = CustomMapFragment.newInstance();
                        // When the fragment's listener fires, the enclosing scroll view is told
                        // not to intercept touch events, which leaves those gestures to the map.
                        customMapFragment.setListener(() -> scrollView.requestDisallowInterceptTouchEvent(true));
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.mapContainer, customMapFragment)
                                .commit();
                        mapContainer.setVisibility(View.VISIBLE);
                        // This setup runs later, once the map is ready, not during onCreate.
                        customMapFragment.getMapAsync(map -> {
                            map.getUiSettings().setScrollGesturesEnabled(true);
                            map.getUiSettings().setZoomGesturesEnabled(true);
                            final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
                            // The my-location layer is turned on only if either fine or coarse
                            // location permission is already granted; no permission is requested
                            // here.
                            map.setMyLocationEnabled(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                            // An anchor of (0.5, 1) puts the bottom centre of the marker icon on
                            // the coordinate.
                            map.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(markerIcon)
                                    .anchor(.5f, 1f)
                                    .title(poi.getName()));
                            // The camera is centred on the POI at zoom level 15.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        });
                    }
                }
                adapter = new DetailTextAdapter(rows, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The decoration count check adds the spacing only once, so repeated POI emissions
                // don't stack extra spacing on the reused RecyclerView.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
                }
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Appends the value and its optional delimiter only when the value is not blank; callers pass
     * a null delimiter for the last part.
     */
    private void appendLine(final StringBuilder builder,
            final String value, @Nullable final String delimiter) {
        if (StringUtil.isNotBlank(value)) {
            builder.append(value);
            if (delimiter != null) {
                builder.append(delimiter);
            }
        }
    }

    @Override
    public void itemClicked(final DetailRow detailRow,
            final RecyclerView.ViewHolder viewHolder, final int position) {
        // Only the listed row types react to a tap; header, map and infoHtml rows fall through and
        // do nothing. Each value is checked with instanceof before the cast, so a row whose value
        // is null or of another type is ignored. Both pdf and image rows open DocumentActivity
        // with the embedded resource.
        switch (detailRow.getType()) {
            case tel:
                if (detailRow.getValue() instanceof String) {
                    IntentHelper.openCallActivity(this, (String) detailRow.getValue(), null);
                }
                break;
            case email:
                if (detailRow.getValue() instanceof String) {
                    IntentHelper.openEmail(this, (String) detailRow.getValue());
                }
                break;
            case web:
                if (detailRow.getValue() instanceof String) {
                    IntentHelper.openWebSite(this, (String) detailRow.getValue());
                }
                break;
            case pdf:
                if (detailRow.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) detailRow.getValue());

                }
                break;
            case image:
                if (detailRow.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) detailRow.getValue());
                }
                break;
        }
    }
}
