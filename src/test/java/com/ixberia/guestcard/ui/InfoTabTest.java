/*
 * Checks MainActivity's Info tab under Robolectric, against a stub server whose content a sync
 * stores in setUp. The test taps the rows in order and waits for each screen to appear in
 * R.id.content. It pops the News and Events screens off the back stack before tapping the next
 * row. The Gastronomy screen stays open with a category tapped inside it. Switching to another tab
 * then shows that back finishes the activity.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.DataFixture.background;
import static com.ixberia.guestcard.ui.InfoScreensTest.child;
import static com.ixberia.guestcard.ui.InfoScreensTest.click;
import static com.ixberia.guestcard.ui.InfoScreensTest.texts;
import static com.ixberia.guestcard.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.fragment.EventListFragment;
import com.ixberia.guestcard.ui.fragment.GastroCategoriesFragment;
import com.ixberia.guestcard.ui.fragment.GastroCategoryTabFragment;
import com.ixberia.guestcard.ui.fragment.GastroPoisListFragment;
import com.ixberia.guestcard.ui.fragment.InfoFragment;
import com.ixberia.guestcard.ui.fragment.NewsFragment;
import com.ixberia.guestcard.util.Synchronizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stub.server.StubServer;

/** The Info tab of MainActivity: its rows open news, events and gastronomy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class InfoTabTest {

    /**
     * Robolectric's application, the context the sync runs with.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the sync on the next line, which fetches from it;
        // tearDown stops it so each test starts its own.
        server = TestSupport.startServer();
        // Runs the sync with its flag set to true on a background thread, so the rows and their
        // content are stored before MainActivity is built.
        background(() -> Synchronizer.getInstance().sync(app, true));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void infoRowsOpenNewsEventsAndGastronomyAndACategoryOpensItsPois() throws Exception {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // and navigation are live.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(R.id.navigation_info);
        // Lets the pending fragment transaction from selectItem run before R.id.content is read.
        TestSupport.settle();
        final RecyclerView info = ((InfoFragment) top(main)).requireView().findViewById(R.id.recyclerView);
        // await polls until all four rows are listed in exactly this order; the list fills
        // asynchronously after the view exists.
        await(() -> texts(info).equals(List.of("Culture", "Getting around", "Events", "Gastronomy")));

        // click, from InfoScreensTest, taps the row of the list with the given text.
        click(info, "Getting around");
        await(() -> top(main) instanceof NewsFragment);
        final RecyclerView news = top(main).requireView().findViewById(R.id.recyclerView);
        await(() -> texts(news).equals(List.of("New bus line to Igls")));
        // BannerItemFragment's image callback needs its activity: let the banner load before going back.
        await(() -> top(main).getChildFragmentManager().findFragmentByTag(NewsFragment.TAG_FRAGMENT_BANNER).requireView()
                .findViewById(R.id.loadingIndicator).getVisibility() == View.GONE);
        // popBackStackImmediate runs synchronously, so the Info root is back on top before the
        // next row is tapped.
        main.getSupportFragmentManager().popBackStackImmediate();

        click(info, "Events");
        await(() -> top(main) instanceof EventListFragment);
        // The events screen is only checked for its type, then popped like the news screen.
        main.getSupportFragmentManager().popBackStackImmediate();

        click(info, "Gastronomy");
        await(() -> top(main) instanceof GastroCategoriesFragment);
        final RecyclerView categories = top(main).requireView().findViewById(R.id.recyclerView);
        await(() -> texts(categories).equals(List.of("Restaurants", "Cafés")));
        click(categories, "Cafés");
        await(() -> top(main) instanceof GastroCategoryTabFragment);
        // The POI list belongs to a child fragment of the category tab screen, so child looks it
        // up by class inside top(main).
        final RecyclerView pois = child(top(main), GastroPoisListFragment.class).requireView().findViewById(R.id.recyclerView);
        await(() -> texts(pois).equals(List.of("Café Rosengarten", "Cakes and breakfast")));
        // Both stacked above the Info root, which stays under them.
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());

        // Another tab starts afresh: back then leaves instead of unwinding the Info tab's screens.
        main.selectItem(R.id.navigation_more);
        TestSupport.settle();
        main.onBackPressed();
        // isFinishing being true shows that back ended the activity instead of popping one of the
        // two entries.
        assertTrue(main.isFinishing());
    }

    /**
     * The fragment currently in the R.id.content container, that is, the screen on top of the
     * current tab.
     */
    private static Fragment top(final MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
