/*
 * Exercises the Info tab's screens (news categories, the event calendar and gastronomy points with
 * list, map and search) against the stub server. A test usually runs sync() to pull the server
 * data through the Synchronizer on a background thread. It then attaches a fragment to a bare
 * AppCompatActivity with host() and reads what the rows show through texts() and eventTitles(). A
 * clicked row records an activity start, and open() builds that activity from the recorded intent.
 * Tests that need other data call restartServerWith, which edits a copy of seed.json and points
 * both connectors at the new server. The tall screen qualifier matters because the helpers read
 * only the row views the RecyclerView has laid out.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.TestSupport.await;
import static com.ixberia.guestcard.DataFixture.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.business.NewsRepository;
import com.ixberia.guestcard.model.content.Info;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.WeatherConnector;
import com.ixberia.guestcard.ui.activity.DocumentActivity;
import com.ixberia.guestcard.ui.activity.EventDetailsActivity;
import com.ixberia.guestcard.ui.activity.GastronomicPoiDetailsActivity;
import com.ixberia.guestcard.ui.activity.NewsDetailActivity;
import com.ixberia.guestcard.ui.fragment.BannerItemFragment;
import com.ixberia.guestcard.ui.fragment.EventListFragment;
import com.ixberia.guestcard.ui.fragment.GastroCategoryTabFragment;
import com.ixberia.guestcard.ui.fragment.GastroPoisListFragment;
import com.ixberia.guestcard.ui.fragment.GastroPoisMapFragment;
import com.ixberia.guestcard.ui.fragment.NewsFragment;
import com.ixberia.guestcard.ui.viewmodel.InfoViewModel;
import com.ixberia.guestcard.util.Synchronizer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** The Info tab's screens (news, events, gastronomy) against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class InfoScreensTest {

    /**
     * The Robolectric application shared by the repositories, the view model and the Synchronizer.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test; restartServerWith may replace it, and tearDown stops whichever
        // one is current.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void infoListsNewsCategoriesThenEventsAndGastronomyOnlyOnceLoaded() throws Exception {
        // Only news is loaded here, so the first loadData can offer just the news categories.
        background(() -> {
            new NewsRepository(app).loadRemote(app);
            return null;
        });
        final InfoViewModel viewModel = new InfoViewModel(app);
        viewModel.loadData();
        // Waits for the first value the view model posts.
        await(() -> viewModel.getEntries().getValue() != null);
        assertEquals(List.of("Culture", "Getting around"), titles(viewModel.getEntries().getValue()));

        // A full sync adds events and gastronomy; the view model has to be asked again to pick
        // them up.
        sync();
        viewModel.loadData();
        // Waits for more than two entries, since the value may still hold the two-entry list for a
        // while.
        await(() -> titles(viewModel.getEntries().getValue()).size() > 2);
        assertEquals(List.of("Culture", "Getting around", "Events", "Gastronomy"), titles(viewModel.getEntries().getValue()));
    }

    @Test
    public void newsCategoryListsItsEntriesAndAnEntryOpensWithTextAndResources() throws Exception {
        sync();
        // "culture" selects the category whose single entry is checked below.
        final NewsFragment fragment = NewsFragment.newInstance("culture");
        final AppCompatActivity host = host(fragment);
        final RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        await(() -> texts(list).equals(List.of("Summer festival in the old town")));
        // The news screen adds a banner child fragment under its own tag.
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag(NewsFragment.TAG_FRAGMENT_BANNER) instanceof BannerItemFragment);

        click(list, "Summer festival in the old town");
        // open consumes the intent the row click recorded and builds the detail screen from it.
        final Activity detail = open(host, NewsDetailActivity.class);
        final RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("Programme"));
        // The detail rows are the entry text, a "Resources" header and one resource.
        assertEquals(List.of("Guest card holders get a free drink at the info stand.", "Resources", "Programme"), texts(rows));
        click(rows, "Programme");
        // Clicking a resource row starts DocumentActivity.
        assertEquals(DocumentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarShowsThisMonthsEventsSwitchesMonthAndDayAndOpensAnEvent() throws Exception {
        sync();
        final EventListFragment fragment = EventListFragment.newInstance();
        final AppCompatActivity host = host(fragment);
        final View root = fragment.requireView();
        final TextView month = root.findViewById(R.id.month);
        final RecyclerView list = root.findViewById(R.id.recyclerView);
        final CompactCalendarView calendar = root.findViewById(R.id.calendar);
        // All expectations are computed from the real date, so the month split changes with the
        // day the test runs; seededTitlesIn mirrors the seeded offsets.
        final LocalDate today = LocalDate.now();

        // Seeded dates: the concert today and in 7 days, the herb walk yesterday and in 2 days.
        final List<String> thisMonth = seededTitlesIn(today);
        // Each event row yields five texts, so this waits until every expected row has been laid
        // out.
        await(() -> texts(list).size() == 5 * thisMonth.size());
        assertEquals(thisMonth, eventTitles(list));
        assertEquals(DateTimeFormat.forPattern("MMMM yyyy").print(today), month.getText().toString());
        // The previous arrow is hidden on the current month.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.previous).getVisibility());
        // One calendar marker per event day of the month, today's among them.
        await(() -> calendar.getEventsForMonth(today.toDate()).size() == thisMonth.size());
        assertEquals(1, calendar.getEvents(today.toDate()).size());

        root.findViewById(R.id.next).performClick();
        // The first of next month; only its year and month matter to seededTitlesIn. Example: on
        // 28 January the offsets give 27, 28 and 30 January (walk, concert, walk) and 4 February
        // (concert).
        final LocalDate next = today.plusMonths(1).withDayOfMonth(1);
        final List<String> nextMonth = seededTitlesIn(next);
        // Waits until the list shows next month's events.
        await(() -> eventTitles(list).equals(nextMonth));
        assertEquals(DateTimeFormat.forPattern("MMMM yyyy").print(next), month.getText().toString());
        // Away from the current month, the previous arrow shows again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.previous).getVisibility());
        root.findViewById(R.id.previous).performClick();
        await(() -> eventTitles(list).equals(thisMonth));

        // A day without events lists none and keeps the month's markers.
        final LocalDate free = today.plusDays(1).getMonthOfYear() == today.getMonthOfYear() ? today.plusDays(1) : today.minusDays(2);
        fragment.onDayClick(free.toDate());
        // A day without events hides the list, which makes texts and eventTitles return empty
        // lists.
        await(() -> list.getVisibility() == View.GONE);
        TestSupport.settle();
        // Selecting a day must not change the month's markers.
        assertEquals(thisMonth.size(), calendar.getEventsForMonth(today.toDate()).size());

        fragment.onDayClick(today.toDate());
        await(() -> eventTitles(list).equals(List.of("Open-air concert")));
        // The row shows the day of the month, the time range and the meeting place.
        assertTrue(texts(list).containsAll(List.of(String.valueOf(today.getDayOfMonth()), "from 19:00 to 21:00", "Court garden pavilion")));
        click(list, "Open-air concert");
        final Activity detail = open(host, EventDetailsActivity.class);
        final RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("Location"));
        assertEquals("Open-air concert", detail.getTitle().toString());
        // The banner subtitle is the long date, then " | ", then the time range.
        assertEquals(DateTimeFormat.forPattern("EEEE, d MMMM yyyy").print(today) + " | from 19:00 to 21:00", bannerSubtitle(detail));
        assertTrue(texts(rows).containsAll(List.of("Meeting place: Court garden pavilion", "Contact", "Ms Lisa Mair",
                "events@tourism.example", "Location")));
        // The address ends with the country's name.
        assertEquals("Rennweg 6\n6020 Innsbruck\nAustria", texts(rows).get(texts(rows).size() - 1));
        // The detail screen's map carries one marker for the event's location.
        assertEquals(1, map(detail, R.id.mapContainer).getMarkers().size());
    }

    @Test
    public void eventSubtitleSpansDaysOrShowsTheStartAlone() throws Exception {
        // Edits the dates of the second seeded event so that one date crosses midnight and the
        // other gets a new end; the assertions below give the expected subtitle for each.
        restartServerWith(seed -> {
            final JsonObject dates = seed.getAsJsonArray("events").get(1).getAsJsonObject();
            dates.getAsJsonArray("dates").get(0).getAsJsonObject().addProperty("startTime", "@day:0T22");
            dates.getAsJsonArray("dates").get(0).getAsJsonObject().addProperty("endTime", "@day:1T1");
            dates.getAsJsonArray("dates").get(1).getAsJsonObject().addProperty("endTime", "@day:2T9");
        });
        sync();
        final LocalDate today = LocalDate.now();
        final String day = "EEEE, d MMMM yyyy";

        assertEquals(DateTimeFormat.forPattern(day).print(today) + " | from 22:00 to "
                + DateTimeFormat.forPattern(day).print(today.plusDays(1)) + " | 01:00", bannerSubtitle(openEvent(4021L)));
        // This date's subtitle shows only its day and start time.
        assertEquals(DateTimeFormat.forPattern(day).print(today.plusDays(2)) + " | from 09:00", bannerSubtitle(openEvent(4022L)));
    }

    @Test
    public void gastronomyCategoryShowsItsPoisAsListAndMapSearchNarrowsAndAPoiOpens() throws Exception {
        sync();
        // Category 1, whose two places both have a position.
        final GastroCategoryTabFragment tabs = GastroCategoryTabFragment.newInstance(1L);
        final AppCompatActivity host = host(tabs);
        final RecyclerView list = child(tabs, GastroPoisListFragment.class).requireView().findViewById(R.id.recyclerView);
        // Loaded as the category opens, before any search.
        await(() -> texts(list).equals(List.of("Café Rosengarten", "Cakes and breakfast", "Gasthaus Zum Stern", "Tyrolean cooking")));

        final GastroPoisMapFragment mapTab = child(tabs, GastroPoisMapFragment.class);
        final GoogleMap map = map(mapTab, R.id.map);
        // One marker per place with a position, plus a camera update that frames them.
        assertEquals(2, map.getMarkers().size());
        assertNotNull(map.getCameraUpdate());

        final TabLayout tabLayout = tabs.requireView().findViewById(R.id.tabLayout);
        // Selecting the second tab moves the pager to page 1.
        tabLayout.getTabAt(1).select();
        assertEquals(1, ((ViewPager) tabs.requireView().findViewById(R.id.viewPager)).getCurrentItem());

        final SearchView search = tabs.requireView().findViewById(R.id.searchView);
        // "STERN" still finds "Gasthaus Zum Stern", so the search ignores case and narrows both
        // the list and the map's markers; false means the query is not submitted.
        search.setQuery("STERN", false);
        await(() -> texts(list).equals(List.of("Gasthaus Zum Stern", "Tyrolean cooking")));
        assertEquals(1, map.getMarkers().size());
        // An empty query brings back every place and marker.
        search.setQuery("", false);
        await(() -> texts(list).size() == 4);
        assertEquals(2, map.getMarkers().size());

        // A marker tap fills the map tab's own list with the place at that marker.
        map.tapMarker(map.getMarkers().get(0));
        final RecyclerView atMarker = mapTab.requireView().findViewById(R.id.recyclerView);
        await(() -> texts(atMarker).contains("Café Rosengarten"));
        click(atMarker, "Café Rosengarten");
        final Activity detail = open(host, GastronomicPoiDetailsActivity.class);
        final RecyclerView rows = detail.findViewById(R.id.recyclerView);
        await(() -> texts(rows).contains("Arrival"));
        // The detail rows begin with name, description, a contact header, the phone number and an
        // arrival header.
        assertEquals(List.of("Café Rosengarten", "Home-made cakes every day.", "Contact", "+43512300600", "Arrival"),
                texts(rows).subList(0, 5));
        // Only the start of the address is fixed here.
        assertTrue(texts(rows).get(5).startsWith("Museumstraße 14\n6020 Innsbruck\n"));
        assertEquals(1, map(detail, R.id.mapContainer).getMarkers().size());
    }

    @Test
    public void gastronomyMapWithoutAnyPositionShowsNoMarkers() throws Exception {
        // Removes the position of the second seeded place's address before category 2 is shown.
        restartServerWith(seed -> seed.getAsJsonArray("gastronomyPois").get(1).getAsJsonObject()
                .getAsJsonObject("address").remove("latLng"));
        sync();
        final GastroCategoryTabFragment tabs = GastroCategoryTabFragment.newInstance(2L);
        host(tabs);
        final GoogleMap map = map(child(tabs, GastroPoisMapFragment.class), R.id.map);
        final RecyclerView list = child(tabs, GastroPoisListFragment.class).requireView().findViewById(R.id.recyclerView);
        await(() -> texts(list).contains("Café Rosengarten"));
        // Without a position the map gets no marker, and its camera is never moved.
        assertTrue(map.getMarkers().isEmpty());
        assertNull(map.getCameraUpdate());
    }

    // ---------------------------------------------------------

    private interface SeedChange {
        /**
         * Edits the parsed seed in place before it is written to a temporary file.
         */
        void apply(JsonObject seed);
    }

    /**
     * Reads the seed from a path relative to the working directory, so the tests must run from the
     * project root.
     */
    private void restartServerWith(final SeedChange change) throws Exception {
        server.stop();
        final JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        change.apply(seed);
        final Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        // Port 0 lets the system pick a free port, so the URL changes and both connectors must be
        // pointed at the new server.
        server = StubServer.start(0, file);
        RestConnector.getInstance().init(server.baseUrl());
        WeatherConnector.getInstance().init(server.weatherBaseUrl());
    }

    private void sync() throws Exception {
        // true forces a full sync; it runs on a background thread through DataFixture.background.
        background(() -> Synchronizer.getInstance().sync(app, true));
    }

    /**
     * Returns the seeded event titles whose day, at offsets -1, 0, 2 and 7 from today, falls in
     * the given month's year and month; they come in date order, as the list shows them.
     */
    private static List<String> seededTitlesIn(final LocalDate month) {
        final List<String> titles = new ArrayList<>();
        final int[] offsets = {-1, 0, 2, 7};
        final String[] names = {"Herb walk", "Open-air concert", "Herb walk", "Open-air concert"};
        for (int i = 0; i < offsets.length; i++) {
            final LocalDate day = LocalDate.now().plusDays(offsets[i]);
            if (day.getYear() == month.getYear() && day.getMonthOfYear() == month.getMonthOfYear()) {
                titles.add(names[i]);
            }
        }
        return titles;
    }

    private static AppCompatActivity host(final Fragment fragment) throws InterruptedException {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment right away, so the caller can use requireView as soon as
        // this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.settle();
        return activity;
    }

    private static Activity open(final Activity from, final Class<? extends Activity> type) throws InterruptedException {
        // Consumes the next recorded start, fails if it targets another class, then builds and
        // settles that activity.
        final Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private Activity openEvent(final long eventDateId) throws InterruptedException {
        final Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The screen's own start helper puts the event date's id into the intent, which open then
        // uses to build the detail screen.
        EventDetailsActivity.startActivityForResult(host, eventDateId);
        final Activity detail = open(host, EventDetailsActivity.class);
        // Waits until the banner has a view, since the subtitle is null before that.
        await(() -> bannerSubtitle(detail) != null);
        return detail;
    }

    private static String bannerSubtitle(final Activity activity) {
        final Fragment banner = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.bannerContainer);
        // Returns null while the banner fragment or its view is missing, so callers can poll on
        // it.
        return banner == null || banner.getView() == null ? null
                : ((TextView) banner.requireView().findViewById(R.id.subtitle)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(final Fragment parent, final Class<T> type) {
        for (final Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The map of the map fragment inside the container, or declared, under the id. */
    private static GoogleMap map(final Object owner, final int id) throws InterruptedException {
        // Waits for the map fragment, then for the callback from getMapAsync to hand over the map.
        await(() -> mapFragment(owner, id) != null);
        final AtomicReference<GoogleMap> map = new AtomicReference<>();
        mapFragment(owner, id).getMapAsync(map::set);
        await(() -> map.get() != null);
        return map.get();
    }

    private static SupportMapFragment mapFragment(final Object owner, final int id) {
        // Fragments hold the map in their child manager and activities in their support manager;
        // any other owner fails the cast.
        return (SupportMapFragment) (owner instanceof Fragment ? ((Fragment) owner).getChildFragmentManager()
                : ((FragmentActivity) owner).getSupportFragmentManager()).findFragmentById(id);
    }

    private static List<String> titles(final List<Info> entries) {
        final List<String> titles = new ArrayList<>();
        for (final Info entry : entries) {
            titles.add(entry.getTitle());
        }
        return titles;
    }

    /** The title of each event row (the third text of item_event). */
    private static List<String> eventTitles(final RecyclerView list) {
        final List<String> titles = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The texts shown in the list's rows, in order. */
    static List<String> texts(final RecyclerView list) {
        final List<String> texts = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                collect(list.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void collect(final View view, final List<String> texts) {
        // A TextView is read and not descended into, so the text of a TextView subclass counts
        // once.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Clicks the first laid-out row that holds a view with exactly this text, and fails the test
     * if none does.
     */
    static void click(final RecyclerView list, final String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            final List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
