/*
 * Loads JSON answers from a DataFixture into the local database through each repository's
 * loadRemote. It then reads the data back with the filters the screens use: card rules, search
 * text, favourites, categories, day ranges, dates and stations. Each test queues answers, starts
 * the fixture, loads on a background thread and queries, either directly through background or
 * through value. The database is reset before each test and the fixture is stopped after it. All
 * times are built around NOW, so entries meant to be shown have a window that contains the moment
 * the queries run.
 */
package com.ixberia.guestcard.business;

import static com.ixberia.guestcard.DataFixture.DAY;
import static com.ixberia.guestcard.DataFixture.background;
import static com.ixberia.guestcard.DataFixture.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.ixberia.guestcard.Constants.Benefits;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.model.benefit.Benefit;
import com.ixberia.guestcard.model.benefit.BenefitFavorite;
import com.ixberia.guestcard.model.benefit.BenefitWithResources;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.model.content.NewsCategory;
import com.ixberia.guestcard.model.content.NewsEntry;
import com.ixberia.guestcard.model.content.NewsEntryWithResources;
import com.ixberia.guestcard.model.event.EventDateFull;
import com.ixberia.guestcard.model.gastronomy.GastronomicPoi;
import com.ixberia.guestcard.model.weather.WeatherForecast;
import com.ixberia.guestcard.model.weather.WeatherStation;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The local data the screens read, loaded from server answers through the repositories' own
 * loadRemote and read back as the view models read it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * Read once when the class loads, so every test and every JSON string shares one clock. FROM
     * and TO open a window from two days before to thirty days after it.
     */
    private static final long NOW = System.currentTimeMillis();
    private static final long FROM = NOW - 2 * DAY;
    private static final long TO = NOW + 30 * DAY;
    /**
     * Spliced into benefits and news so each such entry is shown now. The news test builds its one
     * expired entry without it.
     */
    private static final String WINDOW = "'showFrom':" + FROM + ",'showTo':" + TO;

    private final Application app = RuntimeEnvironment.getApplication();
    private final DataFixture server = new DataFixture();

    @Before
    public void setUp() throws Exception {
        // Each test starts with no rows left by an earlier one, so counts and list contents depend
        // only on that test's answers.
        DataFixture.resetDatabase();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next test can start its own fixture.
        server.stop();
    }

    /**
     * Returns an object left open on purpose: callers append extra fields and then the closing
     * brace, e.g. benefit(2, "Museum", 5, "ALL", 200) + "}" is complete. Priority equals the id,
     * and the person group admits ages from 0 up to, but not including, maxAge.
     */
    private static String benefit(final int id, final String title, final int minNights, final String tripType, final int maxAge) {
        return "{'id':" + id + "," + WINDOW + ",'validFrom':" + FROM + ",'validTo':" + TO + ",'title':'" + title
                + "','partnerName':'P" + id + "','minNights':" + minNights + ",'tripType':'" + tripType + "','priority':" + id
                + ",'personGroup':{'id':'G','name':'G','minAgeIncl':0,'maxAgeExcl':" + maxAge + "}";
    }

    private static String holder(final int id, final String name, final boolean main) {
        // The birth date lies 30 × 366 = 10980 days before NOW, a few days more than 30 calendar
        // years, so each holder is 30 when the age rules are checked.
        return "{'id':" + id + ",'birthDate':" + (NOW - 30 * 366 * DAY) + ",'salutation':'FEMALE','firstName':'" + name + "','main':" + main + "}";
    }

    /** Card 12 (30 years old) with a 3-night individual activation 900; its sub cards 13 and 14. */
    private void loadCard() throws Exception {
        // Activation 900 belongs to card 12, while the activation whose own id is 12 belongs to
        // card 13. A lookup that confused card id with activation id would therefore return a
        // wrong row.
        server.answer("/v1.2/card/data", holder(12, "Anna", true))
                .answer("/v1.2/card/subcards", "[" + holder(13, "Ben", false) + "," + holder(14, "Cleo", false) + "]")
                .answer("/v1.2/card/activations", "[{'id':900,'cardId':12,'qrcodeContent':'Q','validFrom':" + FROM + ",'validTo':" + TO
                        + ",'nights':3,'tripType':'INDIVIDUAL'},{'id':12,'cardId':13,'validFrom':" + FROM + ",'validTo':" + TO
                        + ",'nights':7,'tripType':'GROUP'}]");
    }

    @Test
    public void benefitsForTheCardAndForASearchText() throws Exception {
        loadCard();
        // Only Ski pass suits card 12 with its 3-night individual activation: Museum needs 5
        // nights, Kids pool admits ages below 14 only, and Spa is for GROUP trips. Ski pass alone
        // carries an address and a resource.
        server.answer("/v1.2/benefits/all", "[" + benefit(1, "Ski pass", 1, "ALL", 200)
                + ",'address':{'city':'Innsbruck','country':'AT','latLng':{'latitude':47.25,'longitude':11.5}}"
                + ",'resources':[{'ordinal':0,'title':'Map','resource':{'url':'http://h/m.pdf','mimeType':'application/pdf'}}]},"
                + benefit(2, "Museum", 5, "ALL", 200) + "}," + benefit(3, "Kids pool", 1, "ALL", 14) + "},"
                + benefit(4, "Spa", 1, "GROUP", 200) + "}]").start();
        final CardRepository cards = new CardRepository(app);
        final BenefitRepository benefits = new BenefitRepository(app);
        // The card data is loaded before the benefits are queried, because the MY_BENEFITS results
        // are expected to follow the stored holder and activation.
        background(() -> cards.loadPersonalDataRemote(app, "Bearer t"));
        background(() -> {
            benefits.loadRemote(app);
            return null;
        });

        // only the benefit open to a 30-year-old individual guest staying 3 nights
        assertEquals(List.of("Ski pass"), titles(background(() -> benefits.getBenefitsFor(Benefits.MY_BENEFITS, ""))));
        // "spa" matches Spa by text, but Spa fails the card's trip type, so MY_BENEFITS applies
        // both filters and returns nothing.
        assertEquals(List.of(), titles(background(() -> benefits.getBenefitsFor(Benefits.MY_BENEFITS, "spa"))));
        // ALL ignores the card. The expected order follows priority, highest first: 4, 3, 2, 1.
        assertEquals(List.of("Spa", "Kids pool", "Museum", "Ski pass"), titles(background(() -> benefits.getBenefitsFor(Benefits.ALL, ""))));
        // The lower-case "mus" is expected to find "Museum" with its capital M.
        assertEquals(List.of("Museum"), titles(background(() -> benefits.getBenefitsFor(Benefits.ALL, "mus"))));

        final BenefitWithResources details = value(benefits.getBenefitWithResources(1L));
        // 47.25 and 11.5 are exact in float, so the float literals compare equal to the stored
        // coordinates.
        assertEquals(new LatLng(47.25f, 11.5f), details.getBenefit().getAddress().getLatLng());
        assertEquals("Map", details.getResources().get(0).getTitle());
        // The JSON resource carries no benefit id. The stored resource is expected to be linked to
        // benefit 1.
        assertEquals(Long.valueOf(1), details.getResources().get(0).getBenefitId());
    }

    @Test
    public void favouriteToggle() throws Exception {
        // Benefit 2 is loaded first so the favourite below refers to a stored benefit that the
        // favourite query can return.
        server.answer("/v1.2/benefits/all", "[" + benefit(2, "Museum", 5, "ALL", 200) + "}]").start();
        final BenefitRepository benefits = new BenefitRepository(app);
        final BenefitFavoriteRepository favorites = new BenefitFavoriteRepository(app);
        background(() -> {
            benefits.loadRemote(app);
            favorites.save(new BenefitFavorite(2L));
            return null;
        });
        final BenefitFavorite favorite = value(favorites.getLiveDataBenefitFavorite(2L));
        assertNotNull(favorite);
        // The favourite query returns Museum even though the loaded benefits were never checked
        // against a card.
        assertEquals(List.of("Museum"), titles(background(() -> benefits.getFavoriteBenefitsFor(Benefits.ALL, ""))));

        background(() -> {
            favorites.delete(favorite);
            return null;
        });
        // After the delete, the same id yields null, and the favourite list below is empty.
        assertNull(value(favorites.getLiveDataBenefitFavorite(2L)));
        assertEquals(List.of(), titles(background(() -> benefits.getFavoriteBenefitsFor(Benefits.ALL, ""))));
    }

    @Test
    public void currentCardHolderWithItsActiveActivation() throws Exception {
        loadCard();
        server.start();
        final CardRepository cards = new CardRepository(app);
        background(() -> cards.loadPersonalDataRemote(app, "Bearer t"));

        final CardHolderWithActivations card = value(cards.getCardHolderWithActivations(12L));
        assertEquals("Anna", card.getCardHolder().getFirstName());
        assertEquals(1, card.getCardActivation().size());
        // the activation of card 12, not the activation whose own id is 12
        assertEquals(900, value(cards.getCurrentCardActivationFor(12L)).getId());
        // Card 13's only activation is the one with id 12, the second entry in loadCard.
        assertEquals(12, value(cards.getCurrentCardActivationFor(13L)).getId());
        // The current user is expected to be the main holder, card 12, not one of the sub cards.
        assertEquals(Long.valueOf(12), background(cards::getCurrentUserId));
        final List<Long> subcards = new ArrayList<>();
        for (final CardHolder subcard : value(cards.getSubCards())) {
            subcards.add(subcard.getId());
        }
        // Only the two holders loaded as sub cards are listed, in id order. The main holder 12 is
        // left out.
        assertEquals(List.of(13L, 14L), subcards);
    }

    @Test
    public void newsByCategory() throws Exception {
        final String culture = "'category':{'id':'culture','name':'Culture','ordinal':1,'enabled':true}";
        // Entry 7's window runs from FROM - DAY to FROM, so it ended two days ago. Culture
        // therefore lists Jazz alone, and only entry 5 has a resource.
        server.answer("/v1.2/news/all", "[{'id':5,'title':'Jazz'," + WINDOW + "," + culture
                + ",'resources':[{'ordinal':0,'title':'Flyer','resource':{'url':'http://h/f.jpg','mimeType':'image/jpeg'}}]},"
                + "{'id':6,'title':'Race'," + WINDOW + ",'category':{'id':'sport','name':'Sport','ordinal':2,'enabled':true}},"
                + "{'id':7,'title':'Old','showFrom':" + (FROM - DAY) + ",'showTo':" + FROM + "," + culture + "}]").start();
        final NewsRepository news = new NewsRepository(app);
        background(() -> {
            news.loadRemote(app);
            return null;
        });

        final List<String> shown = new ArrayList<>();
        for (final NewsEntry entry : value(news.getAllLocal("culture"))) {
            shown.add(entry.getTitle());
        }
        assertEquals(List.of("Jazz"), shown);
        final List<String> categories = new ArrayList<>();
        for (final NewsCategory category : background(news::_getAllCategoriesLocalWithActiveEntries)) {
            categories.add(category.getId());
        }
        // Each category has one currently shown entry. They are expected in ordinal order, 1 then
        // 2.
        assertEquals(List.of("culture", "sport"), categories);
        final NewsEntryWithResources entry = value(news.getByIdWithResources(5L));
        assertEquals("Flyer", entry.getResources().get(0).getTitle());
        // As with benefits, the resource is linked to its parent, here news entry 5, which the
        // JSON does not repeat.
        assertEquals(Long.valueOf(5), entry.getResources().get(0).getNewsEntryId());
    }

    @Test
    public void eventsForARangeOfDays() throws Exception {
        // Midnight at the start of tomorrow in the default time zone. Date 31 runs from 19:00 to
        // 21:00 that day, and date 32 lies five days later.
        final DateTime tomorrow = new DateTime().withTimeAtStartOfDay().plusDays(1);
        server.answer("/v1.0/events/all", "[{'id':3,'title':'Concert','dates':["
                + "{'id':31,'eventId':3,'startTime':" + tomorrow.plusHours(19).getMillis() + ",'endTime':" + tomorrow.plusHours(21).getMillis() + "},"
                + "{'id':32,'eventId':3,'startTime':" + tomorrow.plusDays(5).getMillis() + ",'endTime':" + tomorrow.plusDays(5).plusHours(2).getMillis() + "}]}]").start();
        final EventRepository events = new EventRepository(app);
        background(() -> {
            events.loadRemote(app);
            return null;
        });

        // The range runs from today to the day after tomorrow, so it holds date 31 but not date
        // 32. Each pair gives the date and the start of the day it is listed under, here tomorrow.
        final List<Pair<EventDateFull, DateTime>> days = background(() -> events._getAllForDays(tomorrow.minusDays(1), tomorrow.plusDays(1)));
        assertEquals(1, days.size());
        assertEquals(Long.valueOf(31), days.get(0).first.getDate().getId());
        assertEquals("Concert", days.get(0).first.getEvent().getTitle());
        assertEquals(tomorrow, days.get(0).second);
    }

    @Test
    public void gastronomyPoisByCategoryAndText() throws Exception {
        // 'first' holds the categories and 'second' holds the POIs with their category ids. Alpine
        // Bar sits in both categories.
        server.answer("/v1.0/gastronomy/all", "{'first':[{'id':1,'ordinal':0,'name':'Restaurants'},{'id':2,'ordinal':1,'name':'Bars'}],"
                + "'second':[{'id':7,'name':'Pizzeria Roma','categoryIds':[1]},{'id':8,'name':'Alpine Bar','categoryIds':[1,2]}]}").start();
        final GastroRepository gastro = new GastroRepository(app);
        background(() -> {
            gastro.loadRemote(app);
            return null;
        });

        // The expected order is alphabetical by name, Alpine Bar (id 8) before Pizzeria Roma (id
        // 7). "piz" then narrows category 1 to one POI.
        assertEquals(List.of("Alpine Bar", "Pizzeria Roma"), names(background(() -> gastro.getPoisFor(1L, ""))));
        assertEquals(List.of("Pizzeria Roma"), names(background(() -> gastro.getPoisFor(1L, "piz"))));
        assertEquals(List.of("Alpine Bar"), names(background(() -> gastro.getPoisFor(2L, ""))));
    }

    @Test
    public void weatherForecastsByDateAndStation() throws Exception {
        // Forecasts are keyed by date as yyyyMMdd, so using today's key makes them current for the
        // date query below.
        final String today = LocalDate.now().toString("yyyyMMdd");
        // One station with a whole-day value 'tag' and four time slots, which gives five forecasts
        // in all.
        server.answerPlain("/wetter_tirol_neu.json", "{'ibk':{'01_station':{'name':'Innsbruck','statnr':'11120'},"
                + "'02_prognose':{'" + today + "':{'tag':{'tl':14},'06':{'tl':3},'12':{'tl':12.7},'18':{'tl':9},'24':{'tl':1}}}}}").start();
        final WeatherRepository weather = new WeatherRepository(app);
        background(() -> {
            weather.loadRemote(app);
            return null;
        });

        final WeatherStation station = background(weather::_getAllLocal).get(0);
        assertEquals("Innsbruck", station.getName());
        final List<WeatherForecast> forecasts = value(weather.getForecastsByDateAndStation(today, station.getRowId()));
        final List<Integer> temperatures = new ArrayList<>();
        for (final WeatherForecast forecast : forecasts) {
            temperatures.add(forecast.getTl());
        }
        // The order is not checked. 12.7 is expected back as 12, since getTl yields an Integer.
        assertTrue(temperatures.containsAll(List.of(14, 3, 12, 9, 1)) && temperatures.size() == 5);
        // A date with no forecasts yields an empty list, not null.
        assertTrue(value(weather.getForecastsByDateAndStation("19990101", station.getRowId())).isEmpty());
    }

    /**
     * Reduces the results to titles so the tests can compare both membership and order with a
     * single List.equals.
     */
    private static List<String> titles(final List<Benefit> benefits) {
        final List<String> titles = new ArrayList<>();
        for (final Benefit benefit : benefits) {
            titles.add(benefit.getTitle());
        }
        return titles;
    }

    private static List<String> names(final List<GastronomicPoi> pois) {
        final List<String> names = new ArrayList<>();
        for (final GastronomicPoi poi : pois) {
            names.add(poi.getName());
        }
        return names;
    }
}
