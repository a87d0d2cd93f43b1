/*
 * Checks the More tab, which shows entries a forced sync has stored from the stub server, inside a
 * bare host activity. The test waits for five rows and checks the banner title and row texts. It
 * taps rows and reads the intents they start: feedback, a web page, and DocumentActivity. For the
 * two documents it builds the started DocumentActivity and checks which fragment it shows. Helpers
 * scroll a row into place and settle before reading or tapping it, so its view holder exists.
 */
package com.ixberia.guestcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.ui.activity.DocumentActivity;
import com.ixberia.guestcard.ui.activity.FeedbackActivity;
import com.ixberia.guestcard.ui.fragment.ContentFragment;
import com.ixberia.guestcard.ui.fragment.ImageFragment;
import com.ixberia.guestcard.ui.fragment.MoreFragment;
import com.ixberia.guestcard.ui.fragment.PDFFragment;
import com.ixberia.guestcard.util.Synchronizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The More tab: its entries from the server, and the documents and pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server; tearDown stops it.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moreListsItsEntriesAndOpensDocumentsAndPages() throws Exception {
        // The start-up sync stores the entries and downloads their documents.
        assertEquals(0, TestSupport.inBackground(() -> Synchronizer.getInstance().sync(app, true))[2]);
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final MoreFragment more = MoreFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view is available on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        final RecyclerView list = more.getView().findViewById(R.id.recyclerView);
        // Polls up to 400 times with 10 ms pauses, plus settle time, until five entries are
        // listed; the assert after it fails if they never arrive.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 5; i++) {
            TestSupport.settle();
            Thread.sleep(10);
        }
        assertEquals(5, list.getAdapter().getItemCount());
        // The banner child fragment shows the more_title string as its heading.
        final Fragment banner = more.getChildFragmentManager().findFragmentByTag(ContentFragment.TAG_FRAGMENT_BANNER);
        assertEquals(app.getString(R.string.more_title), ((TextView) banner.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("Feedback", title(list, 0));

        // Rows 2 and 3 open documents; rows 0 and 1 are checked last, through the intents they
        // start.
        assertEquals("Guest card conditions", title(list, 2));
        assertTrue(document(list, 2) instanceof PDFFragment);

        assertEquals("Region map", title(list, 3));
        final Fragment image = document(list, 3);
        assertTrue(image instanceof ImageFragment);
        final ImageView imageView = image.getView().findViewById(R.id.imageView);
        // Picasso decodes on its own threads and hands over after a delay on the clock.
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            TestSupport.settle();
            Thread.sleep(20);
        }
        // Fails if the image never loaded within the hundred 20 ms rounds above.
        assertNotNull(imageView.getDrawable());

        click(list, 0);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(list, 1);
        final Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page URL is the server's base URL with "api/" replaced by "res/about-region.html".
        assertEquals(server.baseUrl().replace("api/", "res/about-region.html"), page.getDataString());
    }

    /** Taps the row and shows the document screen it starts. */
    private Fragment document(final RecyclerView list, final int position) throws InterruptedException {
        // The fragment DocumentActivity places in R.id.content shows the document kind, checked by
        // the caller's instanceof.
        click(list, position);
        final Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), intent.getComponent().getClassName());
        final DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // Settles so the activity's content fragment is attached before it is looked up.
        TestSupport.settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void click(final RecyclerView list, final int position) throws InterruptedException {
        // Scrolls and settles first so the row is laid out; findViewHolderForAdapterPosition
        // returns null for a row that has no view holder.
        list.scrollToPosition(position);
        TestSupport.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String title(final RecyclerView list, final int position) throws InterruptedException {
        list.scrollToPosition(position);
        TestSupport.settle();
        // Each row's itemView is itself a TextView; the cast fails for any other view.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
