/*
 * Shows one benefit as a detail screen, identified by a Long id read from the launch extras or
 * from saved state. onCreate gets BenefitDetailViewModel through a GuestcardViewModelFactory bound
 * to that id and observes two of its LiveData values. The favorite observer stores the current
 * BenefitFavorite and invalidates the menu, so onPrepareOptionsMenu can swap the heart icon. The
 * benefit observer rebuilds the whole DetailRow list, replaces the banner, map and weather
 * fragments, and installs a new DetailTextAdapter. Row taps come back through itemClicked, which
 * dispatches on the row type and the type of the row's value.
 */
package com.ixberia.guestcard.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.benefit.BenefitFavorite;
import com.ixberia.guestcard.model.misc.ContactInfo;
import com.ixberia.guestcard.model.resources.EmbeddedResource;
import com.ixberia.guestcard.model.resources.ResourceWrapper;
import com.ixberia.guestcard.ui.adapter.DetailTextAdapter;
import com.ixberia.guestcard.ui.adapter.OnItemClickListenerAdapter;
import com.ixberia.guestcard.ui.adapter.items.BannerItem;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;
import com.ixberia.guestcard.ui.fragment.CustomMapFragment;
import com.ixberia.guestcard.ui.fragment.WeatherBannerItemFragment;
import com.ixberia.guestcard.ui.misc.SpacingItemDecorator;
import com.ixberia.guestcard.ui.viewmodel.BenefitDetailViewModel;
import com.ixberia.guestcard.ui.viewmodel.factory.GuestcardViewModelFactory;
import com.ixberia.guestcard.util.BundleHelper;
import com.ixberia.guestcard.util.CollectionUtil;
import com.ixberia.guestcard.util.Converter;
import com.ixberia.guestcard.util.IntentHelper;
import com.ixberia.guestcard.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A detail screen for displaying a benefits text, banner, address on a map and embedded resources.
 *
 */
@SuppressWarnings("java:S110")
public class BenefitDetailsActivity extends CalligraphyActivity implements OnItemClickListenerAdapter.OnItemClickListener<DetailRow, RecyclerView.ViewHolder> {

    /**
     * Used for both the intent extras and the saved state, so onCreate can read the id from either
     * source with the same key.
     */
    private static final String KEY_BENEFIT_ID = "KEY_BENEFIT_ID";

    public static final String KEY_FAVORITE_STATUS_CHANGED = "KEY_FAVORITE_STATUS_CHANGED";
    /**
     * Passed to setResult as the result code when the favorite is toggled, together with
     * KEY_FAVORITE_STATUS_CHANGED set to true.
     */
    public static final int REQUEST_CODE = 21;

    private DetailTextAdapter adapter;
    protected Toolbar toolbar;
    protected RecyclerView recyclerView;
    protected View mapContainer;
    protected NestedScrollView scrollView;
    protected View weatherContainer;
    protected LinearLayout weatherSection;

    private BenefitDetailViewModel viewModel;
    private Long benefitId;
    /**
     * Null while the benefit is not a favorite. Only the favorite observer updates it; it chooses
     * the heart icon and is handed to the view model when the user toggles.
     */
    private BenefitFavorite benefitFavorite;

    /**
     * Starts the screen without a result callback. The fragment's context is used to build the
     * intent, so the fragment should be attached.
     */
    public static void startActivity(@NonNull final Fragment fragment, @NonNull final Long benefitId) {
        fragment.startActivity(prepareStartIntent(fragment.getContext(), benefitId));
    }

    /**
     * Use this variant when the caller must learn of favorite changes, which are reported through
     * the activity result.
     */
    public static void startActivity(@NonNull final Context context, @NonNull final ActivityResultLauncher<Intent> activityResultLauncher, @NonNull final Long benefitId) {
        activityResultLauncher.launch(prepareStartIntent(context, benefitId));
    }

    private static Intent prepareStartIntent(@NonNull final Context context, @NonNull final Long benefitId) {
        final Intent intent = new Intent(context, BenefitDetailsActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putLong(KEY_BENEFIT_ID, benefitId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // onCreate always assigns benefitId from getLong, which yields 0 when the key is absent,
        // so the value unboxed here is set.
        outState.putLong(KEY_BENEFIT_ID, benefitId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_benefit_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // A filled heart is shown whenever a favorite entry exists, and an outline otherwise.
        final int resource = (benefitFavorite != null ? R.drawable.heart : R.drawable.heart_outline);
        // Relies on the favorite action being the first item in toolbar_benefit_detail.
        menu.getItem(0).setIcon(resource);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            // add or remove benefit from favorites
            final Intent intent = new Intent();
            intent.putExtra(KEY_FAVORITE_STATUS_CHANGED, true);
            // Every tap reports a change, whether it adds or removes the favorite.
            setResult(REQUEST_CODE, intent);

            // Hands over the current value, which is null when the benefit is not a favorite. The
            // new state comes back through the getBenefitFavorite observer, which refreshes the
            // icon.
            viewModel.setBenefitFavorite(benefitFavorite);
        }

        // Every item, the favorite action included, also goes on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        mapContainer = findViewById(R.id.mapContainer);
        scrollView = findViewById(R.id.scrollView);
        weatherContainer = findViewById(R.id.weatherContainer);
        weatherSection = findViewById(R.id.weatherSection);

        setSupportActionBar(toolbar);

        // inflate data
        final Bundle bundle = BundleHelper.getSavedStateOrExtrasFromIntent(this, savedInstanceState);
        // getLong returns 0 if neither the saved state nor the extras hold the key.
        benefitId = bundle.getLong(KEY_BENEFIT_ID);

        // create or use view model
        final GuestcardViewModelFactory modelFactory = GuestcardViewModelFactory.of((this)).with(benefitId);
        // ViewModelProvider returns the same instance after recreation, so the observers below
        // reattach to data that is already loaded.
        viewModel = new ViewModelProvider(this, modelFactory).get(BenefitDetailViewModel.class);

        // update UI on changes
        viewModel.getBenefitFavorite().observe(this, benefitFavorite -> {
            this.benefitFavorite = benefitFavorite;
            // Causes onPrepareOptionsMenu to run again with the new favorite value.
            invalidateOptionsMenu();
        });

        // Runs on each emission and rebuilds the list and fragments from scratch. Rows appear in
        // the order they are added below.
        viewModel.getBenefit().observe(this, benefitWithResources -> {
            // A null value means the benefit could not be provided, so the user sees an error and
            // the screen closes.
            if (benefitWithResources == null) {
                Toast.makeText(this, R.string.error_open_resource, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            final Benefit benefit = benefitWithResources.getBenefit();
            setTitle(benefit.getTitle());

            final List<DetailRow> list = new ArrayList<>();

            list.add(new DetailRow(getString(R.string.conditions), null, DetailRow.Type.header));

            final StringBuilder stringBuilder = new StringBuilder();
            // Each condition is wrapped by bullet_x, and all of them are joined into a single
            // infoHtml row.
            stringBuilder.append(getString(R.string.bullet_x, benefit.getPersonGroup().getName()));

            // -1 means unlimited usage. Any other count picks the plural form; for example, 3
            // selects the "other" quantity of max_usages_per_card_format, formatted with 3.
            final String conditionCountString =
                    benefit.getMaxUsagesPerCard() != -1
                            ? getResources().getQuantityString(R.plurals.max_usages_per_card_format, benefit.getMaxUsagesPerCard(), benefit.getMaxUsagesPerCard())
                            : getString(R.string.redeemable_as_often_as_you_like);

            stringBuilder.append(getString(R.string.bullet_x, conditionCountString));

            // The per-day line appears only when more than one usage per card is allowed. Limits
            // of 1 and -1 (unlimited) both skip it.
            if (benefit.getMaxUsagesPerCard() > 1) {

                final String conditionCountPerDayString =
                        benefit.getMaxUsagesPerCardPerDay() != -1
                                ? getResources().getQuantityString(R.plurals.max_usages_per_card_per_day_format, benefit.getMaxUsagesPerCardPerDay(), benefit.getMaxUsagesPerCardPerDay())
                                : getString(R.string.redeemable_as_often_per_day_as_you_like);

                stringBuilder.append(getString(R.string.bullet_x, conditionCountPerDayString));
            }

            stringBuilder.append(getString(R.string.bullet_x, getString(R.string.valid_format, Converter.timeFrameToString(this, benefit.getValidFrom(), benefit.getValidTo()))));

            list.add(new DetailRow(stringBuilder.toString(), null, DetailRow.Type.infoHtml));

            list.add(new DetailRow(benefit.getTitle(), null, DetailRow.Type.header));
            list.add(new DetailRow(benefit.getDescription(), null, DetailRow.Type.infoHtml));

            // The partner section appears only when both the name and the description are
            // non-empty.
            if (StringUtil.isNotEmpty(benefit.getPartnerName()) && StringUtil.isNotEmpty(benefit.getPartnerDescription())) {
                list.add(new DetailRow(benefit.getPartnerName(), null, DetailRow.Type.header));
                list.add(new DetailRow(benefit.getPartnerDescription(), null, DetailRow.Type.infoHtml));
            }
            /// banner
            {
                // Built on every emission and replaces any earlier banner fragment. banner_default
                // is passed as the fallback drawable.
                final BannerItem item = new BannerItem(
                        benefit.getTitle(),
                        Converter.toEuro(this, benefit.getPriceReduced()),
                        benefit.getBanner(),
                        null,
                        R.drawable.banner_default);

                getSupportFragmentManager().beginTransaction().replace(R.id.bannerContainer, BannerItemFragment.newInstance(item)).commit();
            }
            /// contact
            if (benefit.getContactInfo() != null) {

                // The contact header is added whenever contact info exists, even if none of the
                // fields below yields a row.
                list.add(new DetailRow(getString(R.string.contact), null, DetailRow.Type.header));

                final ContactInfo contactInfo = benefit.getContactInfo();

                final boolean hasFirstName = !TextUtils.isEmpty(contactInfo.getFirstName());
                final boolean hasLastName = !TextUtils.isEmpty(contactInfo.getLastName());

                // The name line, and with it the salutation, is added only when a first or last
                // name exists. With only a last name, it reads salutation, a space, then the last
                // name.
                if (hasFirstName || hasLastName) {
                    final StringBuilder contactString = new StringBuilder();

                    if (contactInfo.getSalutation() != null) {
                        contactString.append(getString(contactInfo.getSalutation().getStringRes())).append(' ');
                    }
                    if (hasFirstName) {
                        // The space after the first name is added even when no last name follows.
                        contactString
                                .append(contactInfo.getFirstName())
                                .append(' ');
                    }

                    if (hasLastName) {
                        contactString.append(contactInfo.getLastName());
                    }

                    list.add(new DetailRow(contactString.toString(), null, DetailRow.Type.info));
                }

                if (!TextUtils.isEmpty(contactInfo.getEmail())) {
                    // The value duplicates the shown text, so itemClicked can open it as an email
                    // address. The phone row below works the same way.
                    list.add(new DetailRow(contactInfo.getEmail(), contactInfo.getEmail(), DetailRow.Type.email));
                }

                if (!TextUtils.isEmpty(contactInfo.getPhone())) {
                    list.add(new DetailRow(contactInfo.getPhone(), contactInfo.getPhone(), DetailRow.Type.tel));
                }
            }

            if (benefit.getAddress() != null) {

                list.add(new DetailRow(getString(R.string.arrival), null, DetailRow.Type.header));

                final StringBuilder addressString = new StringBuilder();
                // appendLine skips blank parts together with their delimiter. The postal code ends
                // with a space so it shares a line with the city; street, postal code and city
                // give "street\npostal city\n", followed by the country.
                appendLine(addressString, benefit.getAddress().getStreet(), "\n");
                appendLine(addressString, benefit.getAddress().getAddressAddition(), "\n");
                appendLine(addressString, benefit.getAddress().getPostalCode(), " ");
                appendLine(addressString, benefit.getAddress().getCity(), "\n");

                if (benefit.getAddress().getCountry() != null) {
                    // The country comes last and gets no trailing delimiter.
                    appendLine(addressString, benefit.getAddress().getCountry().getStringFromRes(this), null);
                }

                // itemClicked has no case for map rows, so tapping the address text does nothing.
                list.add(new DetailRow(addressString.toString(), null, DetailRow.Type.map));

                final LatLng latLng = benefit.getAddress().getLatLng();

                // The map fragment is added, and the container made visible, only when coordinates
                // exist.
                if (latLng != null) {

                    final CustomMapFragment fragment = CustomMapFragment.newInstance();
                    // When the fragment calls the listener, the scroll view is told not to
                    // intercept touch events, so drags move the map instead of scrolling the page.
                    fragment.setListener(() -> scrollView.requestDisallowInterceptTouchEvent(true));
                    getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, fragment).commit();

                    mapContainer.setVisibility(View.VISIBLE);

                    fragment.getMapAsync(googleMap -> {

                        googleMap.getUiSettings().setScrollGesturesEnabled(true);
                        googleMap.getUiSettings().setZoomGesturesEnabled(true);

                        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
                        // The my-location layer is enabled only if fine or coarse location is
                        // already granted. No permission is requested here.
                        googleMap.setMyLocationEnabled(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                        // The anchor (0.5, 1) puts the bottom center of the marker icon on the
                        // coordinate.
                        googleMap.addMarker(new MarkerOptions().position(latLng).icon(bitmapDescriptor).anchor(0.5f, 1).title(benefit.getPartnerName()));
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                    });
                }
            }

            /// resources
            if (CollectionUtil.isNotEmpty(benefitWithResources.getResources())) {
                list.add(new DetailRow(getString(R.string.resources), null, DetailRow.Type.header));

                for (final ResourceWrapper resourceWrapper : benefitWithResources.getResources()) {

                    // Wrappers without a resource or a MIME type are skipped silently.
                    if (resourceWrapper.getResource() == null || resourceWrapper.getResource().getMimeType() == null) {
                        continue;
                    }

                    // PDF rows carry the whole resource, which itemClicked opens in
                    // DocumentActivity. Any other type carries only its URL and opens as a web
                    // page.
                    if ("application/pdf".equals(resourceWrapper.getResource().getMimeType())) {
                        list.add(new DetailRow(resourceWrapper.getTitle(), resourceWrapper.getResource(), DetailRow.Type.pdf));
                    } else {
                        list.add(new DetailRow(resourceWrapper.getTitle(), resourceWrapper.getResource().getUrl(), DetailRow.Type.web));
                    }
                }
            }

            // weather forecast for the benefit's city
            if (benefit.getAddress() != null && benefit.getAddress().getCity() != null) {

                // Each weather value is a pair: first supplies the station id and date for the
                // forecast screen, and second feeds the banner fragment.
                viewModel.getWeather().observe(this, weather -> {

                    if (weather != null) {

                        // The weather section is shown only once a non-null value arrives.
                        weatherSection.setVisibility(View.VISIBLE);
                        final WeatherBannerItemFragment fragment = WeatherBannerItemFragment.newInstance(weather.second);
                        getSupportFragmentManager().beginTransaction().replace(R.id.weatherContainer, fragment).commit();

                        weatherContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                WeatherForecastsActivity.startActivity(BenefitDetailsActivity.this, weather.first.getStationId(), weather.first.getDateString());
                            }
                        });
                    }
                });
                // Starts the lookup for the city. Its result arrives through the observer
                // registered just above.
                viewModel.getWeather(this, benefit.getAddress().getCity());
            }

            // Passing this as the listener routes row taps to itemClicked.
            adapter = new DetailTextAdapter(list, this);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The observer can run more than once, and spacing decorations would otherwise stack
            // with each run.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacingItemDecorator(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_spacing)));
            }
            recyclerView.setAdapter(adapter);
        });
    }

    /**
     * Appends str followed by the delimiter, but only when str is not blank. A null delimiter adds
     * nothing after it.
     */
    private static void appendLine(@NonNull final StringBuilder stringBuilder, @Nullable final String str, @Nullable final String delimiter) {
        if (StringUtil.isNotBlank(str)) {
            stringBuilder.append(str);
            if (delimiter != null) {
                stringBuilder.append(delimiter);
            }
        }
    }

    @Override
    public void itemClicked(@NonNull final DetailRow item, @NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Each case checks the value's type before casting, so a row with an unexpected value is
        // ignored. Header, info, infoHtml and map rows fall to default.
        switch (item.getType()) {
            case tel:
                if (item.getValue() instanceof String) {
                    IntentHelper.openCallActivity(this, (String) item.getValue(), null);
                }
                break;
            case email:
                if (item.getValue() instanceof String) {
                    IntentHelper.openEmail(this, (String) item.getValue());
                }
                break;
            case web:
                if (item.getValue() instanceof String) {
                    IntentHelper.openWebSite(this, (String) item.getValue());
                }
                break;
            case pdf:
            case image:
                if (item.getValue() instanceof EmbeddedResource) {
                    DocumentActivity.startActivity(this, (EmbeddedResource) item.getValue());
                }
                break;
            default:
                break;
        }
    }
}
