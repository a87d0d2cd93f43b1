/*
 * Drives the benefits tab and its pages in Robolectric against the stub server. setUp loads the
 * server's benefits into the local database through BenefitRepository before each test. Each
 * openTab call builds a fresh host activity, stores it in host, and adds a BenefitsTabFragment for
 * all benefits. Its pager pages are reached by their "f" + position tags: 0 is the list, 1 the map
 * and 2 the favourites. rows reads what the adapter would show by creating and binding a holder
 * for every position. Details and location screens are built from the intents the host recorded,
 * and their results are handed back with receiveResult.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.TestSupport.await;
import static com.ixberia.guestcard.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixberia.guestcard.Constants;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.business.BenefitRepository;
import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.misc.Address;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.BenefitDAO;
import com.ixberia.guestcard.ui.activity.AboutLocationActivity;
import com.ixberia.guestcard.ui.activity.BenefitDetailsActivity;
import com.ixberia.guestcard.ui.activity.WeatherForecastsActivity;
import com.ixberia.guestcard.ui.fragment.BenefitsTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.StubServer;

/**
 * The benefit screens against the stub server's seed: the tab with its grouped list, search, map
 * and favourites, distances, the details with the favourite heart, and the location explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitScreensTest {

    /**
     * Title of the museum's benefit. It appears in several expected row lists and is the row that
     * disappears when its partner section collapses.
     */
    private static final String MUSEUM = "Museum entry for 5 euros";

    /**
     * Robolectric's application, used as the context for the repositories and the database.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Replaced on every openTab call, so started activities and results are always read from the
     * most recently opened tab's activity.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // The server must be running before loadRemote, which fetches the seed from it.
        server = TestSupport.startServer();
        // Runs the load off the main thread and waits for it; the lambda returns null only because
        // the task has to yield a value.
        TestSupport.inBackground(() -> {
            new BenefitRepository(app).loadRemote(app);
            return null;
        });
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including a failing one, so the server started in
        // setUp is always stopped.
        server.stop();
    }

    @Test
    public void tabGroupsBenefitsByPartnerAndKeepsAPartnerCollapsed() throws Exception {
        // Position 0 of the tab's pager is the grouped list.
        RecyclerView list = listOf(openTab(), 0);
        // one section per partner, a partner at two places gets one per place, sorted by name
        final List<String> all = Arrays.asList("Huber Bike Rental", "E-bike day rental 20% off",
                "Inn Valley Museum", MUSEUM, "Mühlau Outdoor Pool", "Two for one day ticket",
                "Sonnalm Cable Car", "Free return trip to Sonnalm", "Sonnalm Cable Car", "Toboggan hire 30% off");
        // Ten rows from four partners. Sonnalm Cable Car has two places, so it gets a header for
        // each, giving five headers in all, each followed by its benefit.
        assertEquals(all, rows(list));

        // Position 2 is the Inn Valley Museum header; clicking it hides that partner's benefit
        // row.
        holder(list, 2).itemView.performClick();
        settle();
        final List<String> collapsed = new ArrayList<>(all);
        collapsed.remove(MUSEUM);
        assertEquals(collapsed, rows(list));

        // A brand new host and tab still show the museum collapsed, so the collapsed state
        // outlives the fragment.
        list = listOf(openTab(), 0);
        assertEquals(collapsed, rows(list));
    }

    @Test
    public void aBenefitWithoutAPlaceGetsItsOwnSectionOfAPartnerAtTwoPlaces() throws Exception {
        // the bike rental's benefit moves to the cable car, which has two places, and loses its own place
        TestSupport.inBackground(() -> {
            // Edits rows straight through the DAO, so the tab sees the changed data without
            // another server load.
            final BenefitDAO dao = GuestcardDatabase.getDatabase(app).benefitDAO();
            for (final Benefit benefit : dao._getAll()) {
                if (benefit.getId() == 106L) {
                    benefit.setPartnerName("Sonnalm Cable Car");
                    // The new address gives street, postcode, city and country, and leaves every
                    // other field null.
                    benefit.setAddress(new Address("Rennweg 20", null, "6020", "Innsbruck", Country.AT, null, null, null));
                    dao.update(benefit);
                }
            }
            return null;
        });
        final RecyclerView list = listOf(openTab(), 0);
        // The tab loads the edited data asynchronously, so rows are read only once the adapter has
        // some.
        await(() -> list.getAdapter().getItemCount() > 0);
        // Huber Bike Rental is gone. The moved benefit forms its own Sonnalm section, placed ahead
        // of the cable car's two place sections.
        assertEquals(Arrays.asList("Inn Valley Museum", MUSEUM, "Mühlau Outdoor Pool", "Two for one day ticket",
                "Sonnalm Cable Car", "E-bike day rental 20% off", "Sonnalm Cable Car", "Free return trip to Sonnalm",
                "Sonnalm Cable Car", "Toboggan hire 30% off"), rows(list));
    }

    @Test
    public void searchNarrowsTheListAndShowsTheEmptyState() throws Exception {
        final BenefitsTabFragment tab = openTab();
        final SearchView search = tab.requireView().findViewById(R.id.searchView);
        final RecyclerView list = listOf(tab, 0);

        // The query is uppercase but still matches, so matching ignores case. Both the museum
        // partner header and its benefit stay. Passing false leaves the query unsubmitted.
        search.setQuery("MUSEUM", false);
        // Filtering finishes asynchronously, so the test waits for the row count to drop to two.
        await(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList("Inn Valley Museum", MUSEUM), rows(list));

        search.setQuery("nothing like it", true);
        settle();
        // "f0" is the tag ViewPager2's fragment adapter gives the page whose item id is 0, here
        // the list page.
        final View page = tab.getChildFragmentManager().findFragmentByTag("f0").requireView();
        // With no match, the page swaps the list for its empty-state view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.noEntries).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void mapHoldsOneMarkerPerPlaceAndATapListsItsBenefits() throws Exception {
        final BenefitsTabFragment tab = openTab();
        // Page 1 of the pager is the map.
        final Fragment page = page(tab, 1);
        final SupportMapFragment mapFragment = (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map);
        final AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The callback stores the map once it is ready; settle lets it run before the markers are
        // read.
        mapFragment.getMapAsync(map::set);
        settle();

        final List<Marker> markers = map.get().getMarkers();
        // Five markers for five places: the bike rental, the museum, the pool and the cable car's
        // two places.
        assertEquals(5, markers.size());
        final RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // The list of a place's benefits stays hidden until a marker is tapped.
        assertEquals(View.GONE, list.getVisibility());

        for (final Marker marker : markers) {
            // Picks the marker whose latitude lies within 1e-4 of 47.2692. A tolerance is used
            // because positions are doubles. The expected rows show this is the museum's place.
            if (Math.abs(marker.getPosition().latitude - 47.2692) < 1e-4) {
                map.get().tapMarker(marker);
            }
        }
        await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(MUSEUM), rows(list));

        // Tapping a point that has no marker hides the list again.
        map.get().tapMap(new LatLng(47.0, 11.0));
        assertEquals(View.GONE, list.getVisibility());

        // the map follows the search: only the museum's place is left
        ((SearchView) tab.requireView().findViewById(R.id.searchView)).setQuery("MUSEUM", false);
        // Waits because the map's markers are rebuilt asynchronously after the query changes.
        await(() -> map.get().getMarkers().size() == 1);
    }

    @Test
    public void rowsShowTheDistanceFromMyLocation() throws Exception {
        // Without the coarse location grant the tab would have no location to measure distances
        // from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Placed at the museum marker's latitude, so the museum's benefit shows a distance of 0 m.
        final Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(47.2692);
        here.setLongitude(11.3971);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        final RecyclerView list = listOf(openTab(), 0);
        // Distances appear once the location has been read, so the test waits for them. Index 5 is
        // the pool's benefit: Huber, its benefit, Inn Valley, the museum's benefit, Mühlau, then
        // "Two for one day ticket".
        await(() -> rows(list).contains(MUSEUM + " @0 m"));
        // the pool is 1.5 km away
        assertEquals("Two for one day ticket @1.5 km", rows(list).get(5));
    }

    @Test
    public void detailsShowTheBenefitAndTheHeartTogglesTheFavourite() throws Exception {
        final BenefitsTabFragment tab = openTab();
        // Position 7 is "Free return trip to Sonnalm". Clicking it makes the host start the
        // details screen for a result.
        holder(listOf(tab, 0), 7).itemView.performClick();
        final ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The details screen is built by hand from the recorded intent, because Robolectric does
        // not launch started activities.
        final Activity details = Robolectric.buildActivity(BenefitDetailsActivity.class, started.intent).setup().get();
        settle();

        // rows works here too, because it only reads each row's title and an optional distance; it
        // turns the details into a list of section texts.
        final List<String> texts = rows(details.findViewById(R.id.recyclerView));
        assertEquals("Free return trip to Sonnalm", details.getTitle().toString());
        assertEquals("Conditions", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).contains("Redeemable once per card"));
        for (final String expected : new String[]{"Sonnalm Cable Car", "Contact", "Mr Georg Hofer", "info@sonnalm.example",
                "+43512300100", "Arrival", "Resources", "Timetable"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
        // The row after the "Arrival" heading holds the address, with its lines separated by
        // newlines.
        assertTrue(texts.get(texts.indexOf("Arrival") + 1).startsWith("Talstation 1\n6080 Igls"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.mapContainer).getVisibility());

        // The favourites page is fetched before the toggle, so the later waits watch this same
        // list.
        final RecyclerView favourites = listOf(tab, 2);
        // heartOf gives the resource the first toolbar icon was created from, so the filled and
        // outline hearts can be told apart.
        assertEquals(R.drawable.heart_outline, heartOf(details));
        shadowOf(details).clickMenuItem(R.id.action_favorite);
        settle();
        // Hands the details' result back to the host, as on a return, so the tab can refresh its
        // favourites.
        shadowOf(host).receiveResult(started.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // Favourites update asynchronously; the list becomes visible once it holds an entry.
        await(() -> favourites.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("Free return trip to Sonnalm"), rows(favourites));
        await(() -> heartOf(details) == R.drawable.heart);

        shadowOf(details).clickMenuItem(R.id.action_favorite);
        settle();
        // On this second hand-back the result code passed is BenefitDetailsActivity.REQUEST_CODE,
        // not the details' own result code.
        shadowOf(host).receiveResult(started.intent, BenefitDetailsActivity.REQUEST_CODE, shadowOf(details).getResultIntent());
        // After the second toggle the favourites list hides again and the heart returns to its
        // outline.
        await(() -> favourites.getVisibility() == View.GONE && heartOf(details) == R.drawable.heart_outline);
    }

    @Test
    public void theWeatherSectionOfTheDetailsOpensTheForecasts() throws Exception {
        // Loads the weather first, so the details screen has forecasts to show.
        TestSupport.inBackground(() -> {
            new WeatherRepository(app).loadRemote(app);
            return null;
        });
        // Position 3 is the museum's benefit.
        holder(listOf(openTab(), 0), 3).itemView.performClick();
        final Activity details = Robolectric.buildActivity(BenefitDetailsActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // The weather section stays hidden until its data has loaded.
        await(() -> details.findViewById(R.id.weatherSection).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.weatherContainer).performClick();
        final Intent forecasts = shadowOf(details).getNextStartedActivity();
        assertEquals(WeatherForecastsActivity.class.getName(), forecasts.getComponent().getClassName());
    }

    @Test
    public void noOnTheLocationExplanationAsksForNothingAndYesAsks() throws Exception {
        // No location permission is granted here, so opening the tab starts the location
        // explanation for a result.
        openTab();
        final Intent explanation = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(AboutLocationActivity.class.getName(), explanation.getComponent().getClassName());

        // Answering no must not lead to any permission request.
        answer(explanation, R.id.no);
        assertNull(shadowOf(host).getLastRequestedPermission());
        answer(explanation, R.id.yes);
        // Answering yes requests coarse location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the remaining started-activity record off the queue, so the final null check only
        // sees what the second openTab starts.
        shadowOf(host).getNextStartedActivityForResult();

        // answered once, the explanation is not shown again
        openTab();
        // Nothing is started this time, because the explanation was already answered.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    /**
     * Opens the explanation from its intent and checks that back does not close it while a button
     * does. It then hands the answer back to the host and settles.
     */
    private void answer(final Intent explanation, final int button) throws InterruptedException {
        final Activity about = Robolectric.buildActivity(AboutLocationActivity.class, explanation).setup().get();
        // Back is ignored, so the screen can only be left through one of the buttons.
        about.onBackPressed();
        assertFalse(about.isFinishing());
        about.findViewById(button).performClick();
        assertTrue(about.isFinishing());
        shadowOf(host).receiveResult(explanation, shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        settle();
    }

    /**
     * Each call gives a new host, replacing the previous one in host.
     */
    private BenefitsTabFragment openTab() throws InterruptedException {
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, because AppCompat widgets need an AppCompat
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        final BenefitsTabFragment tab = BenefitsTabFragment.newInstance(Constants.Benefits.ALL);
        // commitNow attaches the fragment synchronously, so its view exists when settle returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    /**
     * Turns the pager without animation. ViewPager2 creates page fragments lazily, so this waits
     * for the tagged fragment to appear, then settles so its view has content.
     */
    private static Fragment page(final BenefitsTabFragment tab, final int position) throws InterruptedException {
        final ViewPager2 pager = tab.requireView().findViewById(R.id.viewPager);
        pager.setCurrentItem(position, false);
        await(() -> tab.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        settle();
        return tab.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static RecyclerView listOf(final BenefitsTabFragment tab, final int position) throws InterruptedException {
        return page(tab, position).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * Reads the first toolbar menu item, which in the details screen holds the favourite heart.
     */
    private static int heartOf(final Activity details) {
        final Toolbar toolbar = details.findViewById(R.id.toolbar);
        return shadowOf(toolbar.getMenu().getItem(0).getIcon()).getCreatedFromResId();
    }

    /**
     * Creates and binds a fresh holder, so any position can be read or clicked whether or not the
     * RecyclerView has laid it out. The click listeners are attached during binding.
     */
    private static RecyclerView.ViewHolder holder(final RecyclerView list, final int position) {
        final RecyclerView.Adapter adapter = list.getAdapter();
        final RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The title of each row, with " @distance" where a distance shows. */
    private static List<String> rows(final RecyclerView list) {
        // One entry per adapter position, headers included.
        final List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final View row = holder(list, i).itemView;
            final TextView distance = row.findViewById(R.id.distance);
            // Rows without a distance view count as no distance. Where the view exists, the
            // distance is shown only when its container is visible.
            final boolean shown = distance != null && row.findViewById(R.id.distanceContainer).getVisibility() == View.VISIBLE;
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + (shown ? " @" + distance.getText() : ""));
        }
        return rows;
    }
}
