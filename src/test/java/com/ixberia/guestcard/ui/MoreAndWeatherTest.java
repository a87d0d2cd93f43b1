/*
 * Tests screens that the code under test starts from a bare AppCompatActivity host: the tour
 * pager, the privacy link and its PDF activity, and the weather list with its station, day and
 * forecast screens. Each started activity is taken off the shadow application by started(), which
 * asserts its class, and is then built by Robolectric from that intent. open() also waits until
 * the activity's list has an adapter and its title has the expected end. Weather data comes either
 * from loadRemote against the stub server or from rows inserted straight into the database.
 * texts() flattens a details list into strings so rows can be compared.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.business.WeatherRepository;
import com.ixberia.guestcard.model.enums.WeatherForecastType;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.ui.activity.PrivacyPolicyActivity;
import com.ixberia.guestcard.ui.activity.TourActivity;
import com.ixberia.guestcard.ui.activity.WeatherForecastsActivity;
import com.ixberia.guestcard.ui.activity.WeatherStationActivity;
import com.ixberia.guestcard.ui.adapter.ArrayAdapter;
import com.ixberia.guestcard.ui.adapter.items.DetailRow;
import com.ixberia.guestcard.ui.adapter.items.WeatherItem;
import com.ixberia.guestcard.ui.fragment.WeatherBannerFragment;
import com.ixberia.guestcard.ui.fragment.WeatherFragment;
import com.ixberia.guestcard.util.DateTimeUtil;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** The tour, the privacy policy and the weather screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAndWeatherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * A plain activity used only as the context for startActivity calls and as a container for
     * fragments.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tourPagesThroughToDone() {
        // startActivity only records the intent; started() picks it up and the tour is then built
        // from it.
        TourActivity.startActivity(host);
        final TourActivity tour = Robolectric.buildActivity(TourActivity.class, started(TourActivity.class)).setup().get();
        final ViewPager pager = tour.findViewById(R.id.viewPager);
        // Eleven pages, indices 0 to 10; the loop below steps through 1 to 10, ending on the last
        // page.
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals("Welcome", pageTitle(pager));
        assertEquals(View.INVISIBLE, tour.findViewById(R.id.done).getVisibility());
        for (int page = 1; page < 11; page++) {
            // Passing false skips smooth scrolling, so each page becomes current immediately, one
            // after the other.
            pager.setCurrentItem(page, false);
        }
        // Runs queued main-looper work, such as page-change callbacks, before the buttons are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ready", pageTitle(pager));
        assertEquals(View.VISIBLE, tour.findViewById(R.id.done).getVisibility());
        // On the last page done is shown and skip is hidden; on the first page done was invisible.
        assertEquals(View.INVISIBLE, tour.findViewById(R.id.skip).getVisibility());
        tour.findViewById(R.id.done).performClick();
        assertTrue(tour.isFinishing());
    }

    @Test
    public void privacyPolicyOpensThePageAndItsActivityShowsTheBundledPdf() throws Exception {
        PrivacyPolicyActivity.startActivity(host);
        // The privacy entry point opens the page in a browser through an ACTION_VIEW intent for
        // the privacy_url string.
        final Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.getString(R.string.privacy_url), browser.getData().toString());

        // Built without an intent; the activity's own PDF view and bundled file are checked.
        final PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.pdfView));
        final byte[] head = new byte[5];
        activity.getAssets().open(activity.getString(R.string.privacy_pdf_file_name)).read(head);
        // A PDF file starts with the bytes "%PDF-", so this checks that the asset named by
        // privacy_pdf_file_name is a PDF.
        assertEquals("%PDF-", new String(head, "US-ASCII"));
    }

    @Test
    public void stationListBannerStationAndForecasts() throws Exception {
        TestSupport.inBackground(() -> {
            // Runs loadRemote on a background thread, which stores the stations and forecasts from
            // the stub server before the fragment reads them.
            new WeatherRepository(app).loadRemote(app);
            return null;
        });
        final WeatherFragment fragment = WeatherFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView stations = fragment.getView().findViewById(R.id.recyclerView);
        // Waits for both the list and the banner, since they fill separately.
        await(() -> stations.getAdapter().getItemCount() > 0
                && fragment.getChildFragmentManager().findFragmentByTag("TAG_FRAGMENT_BANNER") instanceof WeatherBannerFragment);
        assertEquals(2, stations.getAdapter().getItemCount());
        // Two stations: the banner pages through one weather item each, with the symbols sent.
        final Fragment banner = fragment.getChildFragmentManager().findFragmentByTag("TAG_FRAGMENT_BANNER");
        assertTrue(banner instanceof WeatherBannerFragment);
        final ViewPager pages = banner.getView().findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        // The first banner page shows the first station, Innsbruck.
        assertEquals("Innsbruck", ((TextView) pages.findViewById(R.id.currentTitle)).getText().toString());
        assertNotNull(((ImageView) pages.findViewById(R.id.firstImage)).getDrawable());

        stations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // open waits until the station screen's title ends in "Innsbruck".
        final WeatherStationActivity station = open(WeatherStationActivity.class, "Innsbruck");
        assertEquals("Innsbruck", station.getTitle().toString());
        final RecyclerView days = station.findViewById(R.id.recyclerView);
        // Three day rows; tapping the first opens that day's forecasts.
        assertEquals(3, days.getAdapter().getItemCount());
        days.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Only the end of the forecasts title, " - Innsbruck", is checked; whatever comes before
        // it is not.
        final WeatherForecastsActivity forecasts = open(WeatherForecastsActivity.class, " - Innsbruck");
        assertTrue(forecasts.getTitle().toString().endsWith(" - Innsbruck"));
        final List<String> shown = texts(forecasts);
        // Counts rows that texts() rendered as headers; there must be five.
        assertEquals(5, shown.stream().filter(t -> t.startsWith("header:")).count());
        // The seed's day: the direction's name with its degrees, and its thunderstorm probability.
        assertTrue(shown.toString(), shown.containsAll(List.of("Wind speed=10 km/h",
                "Wind direction=South-west (225°)", "Probability of thunderstorms=5 %")));
    }

    /** The min-max text of the temperature row, which benefits' weather opens through startActivity. */
    @Test
    public void temperatureShowsTheBoundsThatAreKnown() throws Exception {
        // Today's date in yyyyMMdd form, the value the forecasts are stored with and the screen is
        // opened for.
        final String today = DateTimeUtil.toString(LocalDate.now(), DateTimeUtil.yyyyMMdd);
        final long stationId = TestSupport.inBackground(() -> {
            final GuestcardDatabase db = GuestcardDatabase.getDatabase(app);
            // _insert returns the new row's id, which links the forecasts below to this station.
            final long id = db.weatherStationDAO()._insert(new WeatherStation("47.26", "578", "11.39", "Igls", "11121", "0"));
            // Three forecasts with different known bounds: midday has only max 22, six PM has only
            // min 11, and day has both.
            insert(db, id, today, WeatherForecastType.midday, null, 22);
            insert(db, id, today, WeatherForecastType.sixPM, 11, null);
            insert(db, id, today, WeatherForecastType.day, 11, 22);
            return id;
        });
        // Opens the forecasts directly with the station id and date; open() then picks up the
        // started intent.
        WeatherForecastsActivity.startActivity(host, stationId, today);
        final WeatherForecastsActivity activity = open(WeatherForecastsActivity.class, " - Igls");
        final List<String> temperatures = new ArrayList<>();
        for (final String text : texts(activity)) {
            if (text.startsWith("Temperature=")) {
                // "Temperature=" is 12 characters, so substring(12) keeps only the value; the
                // expected values trace as max only to "22 °C", min only to "11 °C" and both to
                // "11° - 22 °C".
                temperatures.add(text.substring(12));
            }
        }
        // Exactly three temperature rows, one per inserted forecast.
        assertEquals(3, temperatures.size());
        assertTrue(temperatures.toString(), temperatures.containsAll(List.of("22 °C", "11 °C", "11° - 22 °C")));

        // Today's midnight and six AM are missing: the station's weather item is built without them.
        final WeatherItem item = TestSupport.inBackground(() -> new WeatherRepository(app).getWeather(app, "Igls").second);
        assertNotNull(item.getTitleDescMidday());
        assertNull(item.getTitleDescMidnight());
    }

    /**
     * Inserts one forecast with fixed weather values; only the station, date, type and temperature
     * bounds vary.
     */
    private static void insert(final GuestcardDatabase db, final long stationId, final String date,
                               final WeatherForecastType type, final Integer min, final Integer max) {
        // The constructor takes max before min as its last two arguments, so max comes first here.
        final WeatherForecast forecast = new WeatherForecast("270", 10, 0, 0, 10, 0f, 3000, "sunny", 15,
                null, "West", null, "Sunny", max, min);
        forecast.setStationId(stationId);
        forecast.setDateString(date);
        forecast.setType(type);
        db.weatherForecastDAO()._insert(forecast);
    }

    /** The started activity, once its list and its title ending in titleEnd are shown. */
    private <T extends Activity> T open(final Class<T> type, final String titleEnd) throws InterruptedException {
        // started() asserts that the next started intent is for this activity class before the
        // activity is built from it.
        final T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // String.valueOf turns a null title into "null", so the check stays false rather than
        // throwing until a real title is set.
        await(() -> list.getAdapter() != null && String.valueOf(activity.getTitle()).endsWith(titleEnd));
        return activity;
    }

    /** The rows of a details list: "header:text", "label=value" or the text. */
    @SuppressWarnings("unchecked")
    private static List<String> texts(final Activity activity) {
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final List<String> texts = new ArrayList<>();
        // The unchecked cast assumes the list's adapter is an ArrayAdapter of DetailRow; any other
        // adapter throws a ClassCastException here.
        for (final DetailRow row : ((ArrayAdapter<DetailRow, ?>) list.getAdapter()).getItems()) {
            // A header becomes "header:text", a desc_value row becomes "text=value", as in "Wind
            // speed=10 km/h", and any other row becomes its text.
            texts.add(row.getType() == DetailRow.Type.header ? "header:" + row.getText()
                    : row.getType() == DetailRow.Type.desc_value ? row.getText() + "=" + row.getValue() : row.getText());
        }
        return texts;
    }

    private static String pageTitle(final ViewPager pager) {
        // Asks the pager's adapter for the current page's object, casts it to a Fragment and reads
        // that page's title view.
        final Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return ((TextView) page.getView().findViewById(R.id.title)).getText().toString();
    }

    private Intent started(final Class<?> activity) {
        // Takes the oldest started intent not yet read; a null result or another class fails the
        // test here.
        final Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
