/*
 * Follows the app's start from SplashActivity into MainActivity, building each started activity
 * from the intent its predecessor recorded. With the stub server running, the test checks the
 * first screen, each tab's root fragment, the profile opened from the toolbar and the refresh that
 * restarts the splash. With the server stopped, the splash shows a dialog asking for a connection,
 * and retry continues to Main once a server listens on the same port again. followToMain settles
 * the splash, checks that it started Main and finished, and builds Main from that intent.
 */
package com.ixberia.guestcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.activity.RegistrationActivity;
import com.ixberia.guestcard.ui.activity.SplashActivity;
import com.ixberia.guestcard.ui.fragment.BenefitsTabFragment;
import com.ixberia.guestcard.ui.fragment.CardsOverViewFragment;
import com.ixberia.guestcard.ui.fragment.InfoFragment;
import com.ixberia.guestcard.ui.fragment.MoreFragment;
import com.ixberia.guestcard.ui.fragment.RegistrationInfoFragment;
import com.ixberia.guestcard.util.AuthUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The splash syncs and opens Main with its tabs; without the server the first start asks for a connection. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashSyncsThenMainOpensOnTheVisitorPageEachTabTheProfileAndRefreshSyncsAgain() throws Exception {
        // Started inside the test rather than in a setUp, since the other test needs the server
        // stopped at first.
        final StubServer server = TestSupport.startServer();
        try {
            final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            final MainActivity main = followToMain(splash);
            shadowOf(main).getNextStartedActivity(); // the first start's tour
            final Fragment home = content(main);
            assertTrue(home instanceof CardsOverViewFragment);
            // Before any account exists, the home screen contains a RegistrationInfoFragment
            // child.
            assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RegistrationInfoFragment));

            // Parallel arrays: selecting tabs[i] must show an instance of roots[i] in the content
            // container; the last step returns to home.
            final int[] tabs = {R.id.navigation_benefits, R.id.navigation_info, R.id.navigation_more, R.id.navigation_home};
            final Class<?>[] roots = {BenefitsTabFragment.class, InfoFragment.class, MoreFragment.class, CardsOverViewFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                main.selectItem(tabs[i]);
                TestSupport.settle();
                assertTrue(roots[i].isInstance(content(main)));
            }

            // Discards every intent started so far, so the next read after the account click is
            // the profile.
            while (shadowOf(main).getNextStartedActivity() != null) {
                continue; // what the tabs started (the location explanation)
            }
            // the toolbar's account view opens the profile once there is an account
            AuthUtil.addAccountExplicitly(main, "anna.berger@example.com", "Sommer2024", "token");
            main.findViewById(R.id.account).performClick();
            assertEquals(RegistrationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // Refresh starts the splash again with KEY_FORCE_SYNC set to true and finishes Main.
            shadowOf(main).clickMenuItem(R.id.action_refresh);
            final Intent again = shadowOf(main).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
            assertTrue(again.getBooleanExtra("KEY_FORCE_SYNC", false));
            assertTrue(main.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheFirstStartAsksForAConnectionAndRetryGoesOnToMain() throws Exception {
        // Starts and stops a server only to learn a port with nothing listening; the server
        // restarted later uses the same port.
        StubServer server = TestSupport.startServer();
        final int port = server.port();
        server.stop();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.settle();
        // The latest dialog is the splash's connection prompt; it has retry, settings and cancel
        // buttons.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.error_first_sync_needs_connection),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(splash.getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(splash.getString(R.string.settings), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals(splash.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // With a server listening again on the same port, retry can sync and go on to Main.
        server = StubServer.start(port);
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            followToMain(splash);
        } finally {
            server.stop();
        }
    }

    private static MainActivity followToMain(final SplashActivity splash) throws Exception {
        TestSupport.settle();
        // Reads the intent the splash started and checks that it is for MainActivity.
        final Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Main is built from the splash's intent, so it receives whatever extras the splash set.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.settle();
        return main;
    }

    /**
     * The fragment in R.id.content, that is, the current tab's root or the screen on top of it.
     */
    private static Fragment content(final MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
