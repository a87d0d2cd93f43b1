/*
 * Shows one event date in detail. The EventDate id arrives in the launch bundle, is kept across
 * recreation through onSaveInstanceState, and is passed by GuestcardViewModelFactory into an
 * EventDetailViewModel. Each time the view model's event LiveData emits, the observer builds a
 * banner subtitle from the date's start and end. It then fills a list of DetailRow items
 * (description, contact, location) for a DetailTextAdapter and, when the event address has
 * coordinates, adds a map fragment with a marker. Row taps come back through itemClicked, which
 * opens a dialer, mail, browser or document screen depending on the row type.
 */
package com.ixberia.guestcard.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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
import com.ixberia.guestcard.model.event.Event;
import com.ixberia.guestcard.model.event.EventDate;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;
import com.ixberia.guestcard.ui.fragment.CustomMapFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.EventDetailViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.DateTimeUtil;
import com.ixberia.guestcard.util.IntentHelper;
import com.ixberia.guestcard.util.StringUtil;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The activity is its own row click listener: every DetailTextAdapter built in onCreate receives
 * this as listener.
 */
public class EventDetailsActivity extends CalligraphyActivity implements OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder> {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.mapContainer)
    protected View mapContainer;
    @BindView(R.id.scrollView)
    protected NestedScrollView scrollView;

    /**
     * Both the launch intent and the saved state use this one key, so onCreate reads the id the
     * same way in either case.
     */
    private static final String KEY_EVENT_DATE_ID = "KEY_EVENT_DATE_ID";

    /**
     * Assigned in onCreate; onSaveInstanceState writes it back as a primitive long, so it relies
     * on onCreate having set it first.
     */
    private Long eventDateId;
    /**
     * A new adapter is created on every emission of the event LiveData.
     */
    private DetailTextAdapter adapter;

    private EventDetailViewModel viewModel;

    /**
     * Launches by the id of the given EventDate, so eventDate must not be null.
     */
    public static void startActivity(final Context context, final EventDate eventDate) {
        startActivityForResult(context, eventDate.getId());
    }

    /**
     * Puts the id into the intent extras under KEY_EVENT_DATE_ID and starts the activity with
     * context.startActivity.
     */
    public static void startActivityForResult(final Context context, final Long eventDateId) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_EVENT_DATE_ID, eventDateId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saving the id lets a recreated activity request the same date from the view model.
        outState.putLong(KEY_EVENT_DATE_ID, eventDateId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        // Must run after setContentView, or the @BindView fields would not find their views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The id is read under the same key that startActivityForResult and onSaveInstanceState
        // write; getLong yields 0 when the key is absent.
        Bundle extras = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        eventDateId = extras.getLong(KEY_EVENT_DATE_ID);

        // The factory carries the id into the view model, and ViewModelProvider keyed on this
        // activity hands back the same view model across configuration changes.
        GuestcardViewModelFactory factory = GuestcardViewModelFactory.of(this).with(eventDateId);
        viewModel = new ViewModelProvider(this, factory).get(EventDetailViewModel.class);

        // This observer can run more than once, so everything it builds is either replaced
        // (adapter, fragments) or guarded (item decoration).
        viewModel.getEvent().observe(this, pair -> {
            // A null pair means the event could not be loaded, so the screen closes instead of
            // staying empty.
            if (pair == null) {
                Toast.makeText(this, R.string.error_open_resource, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            Event event = pair.getEvent();
            EventDate eventDate = pair.getDate();
            setTitle(event.getTitle());

            ArrayList<DetailRow> items = new ArrayList<>();

            StringBuilder subTitleBuilder = new StringBuilder();
            // Both patterns come from string resources, so date and time formatting follow the
            // app's localisation.
            DateTimeFormatter df = DateTimeFormat.forPattern(getString(R.string.dateFormat_dateLong));
            DateTimeFormatter tf = DateTimeFormat.forPattern(getString(R.string.dateFormat_time));

            DateTime beginDateTime = eventDate.getStartDateTime();
            DateTime endDateTime = eventDate.getEndDateTime();


            String sep = getString(R.string.date_time_divider);
            subTitleBuilder.append(df.print(beginDateTime));
            subTitleBuilder.append(sep);
            // The subtitle is the long start date, a divider, then a range. Example: 10:00 to
            // 12:00 on one day gives date, divider, from_x_to_y(10:00, 12:00). Ending on a later
            // day gives date, divider, from_x_to_y(10:00, end date), divider, end time. An end
            // equal to or before the start gives only from_x(10:00).
            if (endDateTime.isAfter(beginDateTime)) {
                if (DateTimeUtil.isOnSameDay(beginDateTime, endDateTime)) {
                    subTitleBuilder.append(getString(R.string.from_x_to_y, tf.print(beginDateTime), tf.print(endDateTime)));
                } else {
                    subTitleBuilder.append(getString(R.string.from_x_to_y, tf.print(beginDateTime), df.print(endDateTime)));
                    subTitleBuilder.append(sep);
                    subTitleBuilder.append(tf.print(endDateTime));
                }
            } else {
                subTitleBuilder.append(getString(R.string.from_x, tf.print(beginDateTime)));
            }

            // Using replace rather than add keeps a single banner fragment in bannerContainer when
            // the observer runs again; R.drawable.banner_default is passed next to the event's
            // banner.
            getSupportFragmentManager().beginTransaction().replace(R.id.bannerContainer, BannerItemFragment.newInstance(new BannerItem(event.getTitle(),
                    subTitleBuilder.toString(), event.getBanner(), null, R.drawable.banner_default))).commit();


            // The header and text section appears only if at least one of these five fields is
            // non-empty. The description wins over the teaser, and at most one of the two is
            // shown.
            if (StringUtil.isAnyNotEmpty(event.getDescription(), event.getTeaser(), event.getPrice(), event.getWebsite(), event.getMeetingPlace())) {
                items.add(new DetailRow(event.getTitle(), null, DetailRow.Type.header));
                if (StringUtil.isNotEmpty(event.getDescription())) {
                    items.add(new DetailRow(event.getDescription(), null, DetailRow.Type.infoHtml));
                } else if (StringUtil.isNotEmpty(event.getTeaser())) {
                    items.add(new DetailRow(event.getTeaser(), null, DetailRow.Type.infoHtml));
                }

                if (StringUtil.isNotEmpty(event.getMeetingPlace())) {
                    // Meeting place and price are inserted into labelled format strings.
                    items.add(new DetailRow(getString(R.string.meetingPlace_, event.getMeetingPlace()), null, DetailRow.Type.infoHtml));
                }

                if (StringUtil.isNotEmpty(event.getPrice())) {
                    items.add(new DetailRow(getString(R.string.price_, event.getPrice()), null, DetailRow.Type.infoHtml));
                }
                if (StringUtil.isNotEmpty(event.getWebsite()) && StringUtil.isNotEmpty(event.getWebsite())) {
                    // A web row carries the URL as its value, which itemClicked passes to
                    // IntentHelper.openWebSite.
                    items.add(new DetailRow(event.getWebsite(), event.getWebsite(), DetailRow.Type.web));
                }
            }

            ContactInfo contactInfo = event.getContactInfo();
            // The contact header is added whenever contact info or contact address is non-null,
            // even if the contact info later yields no rows.
            boolean showContact = contactInfo != null;
            Address contactAddress = event.getContactAddress();
            boolean showContactAddress = contactAddress != null;
            if (showContact || showContactAddress) {
                items.add(new DetailRow(getString(R.string.contact), null, DetailRow.Type.header));
                if (showContact) {
                    boolean hasFirstName = !TextUtils.isEmpty(contactInfo.getFirstName());
                    boolean hasLastName = !TextUtils.isEmpty(contactInfo.getLastName());

                    // A name row needs a first or last name; a salutation alone adds nothing.
                    // Example: salutation set, first name Ann and no last name gives the
                    // salutation text, a space, then Ann followed by a trailing space.
                    if (hasFirstName || hasLastName) {
                        StringBuilder b = new StringBuilder();
                        if (contactInfo.getSalutation() != null) {
                            b.append(getString(contactInfo.getSalutation().getStringRes()));
                            b.append(' ');
                        }
                        if (hasFirstName) {
                            b.append(contactInfo.getFirstName());
                            b.append(' ');
                        }
                        if (hasLastName) {
                            b.append(contactInfo.getLastName());
                        }

                        items.add(new DetailRow(b.toString(), null, DetailRow.Type.info));
                    }

                    if (StringUtil.isNotEmpty(contactInfo.getEmail())) {
                        // Email and phone rows keep the raw text as value so itemClicked can start
                        // the matching intent.
                        items.add(new DetailRow(contactInfo.getEmail(), contactInfo.getEmail(), DetailRow.Type.email));
                    }
                    if (StringUtil.isNotEmpty(contactInfo.getPhone())) {
                        items.add(new DetailRow(contactInfo.getPhone(), contactInfo.getPhone(), DetailRow.Type.tel));
                    }
                }

                if (showContactAddress) {
                    // Address rows use the map type, which itemClicked leaves without action.
                    items.add(new DetailRow(createAddressString(contactAddress), null, DetailRow.Type.map));
                }
            }

            // The location section and map depend only on the event address, not on the contact
            // address.
            if (event.getEventAddress() != null) {
                items.add(new DetailRow(getString(R.string.location), null, DetailRow.Type.header));
                items.add(new DetailRow(createAddressString(event.getEventAddress()), null, DetailRow.Type.map));

                // Show map
                LatLng latLng = event.getEventAddress().getLatLng();
                // The map is set up only when coordinates exist; otherwise mapContainer keeps the
                // visibility the layout gives it.
                if (latLng != null) {
                    CustomMapFragment mapFragment = CustomMapFragment.newInstance();
                    // When the fragment's listener fires, the scroll view stops intercepting the
                    // touch, so drag and pinch reach the map instead of scrolling the page.
                    mapFragment.setListener(() -> scrollView.requestDisallowInterceptTouchEvent(true));
                    getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commit();
                    mapContainer.setVisibility(View.VISIBLE);

                    // Runs once the map is ready, using the latLng and event captured from this
                    // emission.
                    mapFragment.getMapAsync(googleMap -> {
                        googleMap.getUiSettings().setScrollGesturesEnabled(true);
                        googleMap.getUiSettings().setZoomGesturesEnabled(true);

                        // Create custom marker
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);

                        // Show my location only if a location permission is granted
                        googleMap.setMyLocationEnabled(ActivityCompat.checkSelfPermission(EventDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(EventDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

                        // Add a marker
                        googleMap.addMarker(new MarkerOptions().position(latLng).icon(icon).anchor(0.5f, 1f).title(event.getTitle()));
                        // The marker anchor (0.5, 1) puts the icon's bottom centre on the
                        // location, and the camera centres there at zoom level 15.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                    });
                }
            }


            // The adapter is rebuilt from the full item list on each emission.
            adapter = new DetailTextAdapter(items, this);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Without this guard each emission would add another spacing decorator to the same
            // RecyclerView, and the gaps would stack.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
            }
            recyclerView.setAdapter(adapter);
        });
    }

    /**
     * Joins the non-blank address parts. Example: street Main St 1, blank addition, postal code
     * 12345, city Town and a country gives Main St 1, line break, 12345 Town, line break, then the
     * country's resource string.
     */
    private String createAddressString(final Address address) {
        StringBuilder b = new StringBuilder();
        appendLine(b, address.getStreet(), "\n");
        appendLine(b, address.getAddressAddition(), "\n");
        appendLine(b, address.getPostalCode(), " ");
        appendLine(b, address.getCity(), "\n");
        if (address.getCountry() != null) {
            appendLine(b, address.getCountry().getStringFromRes(this), null);
        }
        return b.toString();
    }


    /**
     * Appends the part and its delimiter only when the part is not blank, so a missing field
     * leaves no empty line or stray space; a null delimiter appends just the part.
     */
    private static void appendLine(final StringBuilder b, final String part, final String delimiter) {
        if (StringUtil.isNotBlank(part)) {
            b.append(part);
            if (delimiter != null) {
                b.append(delimiter);
            }
        }
    }

    @Override
    public void itemClicked(final DetailRow data, final RecyclerView.ViewHolder holder, final int position) {
        // Only tel, email, web, pdf and image rows react; header, info and map rows fall through
        // the switch. The instanceof checks also skip rows whose value is null or of another type.
        switch (data.getType()) {
            case tel:
                if (data.getValue() instanceof String) {
                    IntentHelper.openCallActivity(this, (String) data.getValue(), null);
                }
                break;
            case email:
                if (data.getValue() instanceof String) {
                    IntentHelper.openEmail(this, (String) data.getValue());
                }
                break;
            case web:
                if (data.getValue() instanceof String) {
                    IntentHelper.openWebSite(this, (String) data.getValue());
                }
                break;
            case pdf:
            case image:
                if (data.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) data.getValue());
                }
                break;
        }
    }
}
