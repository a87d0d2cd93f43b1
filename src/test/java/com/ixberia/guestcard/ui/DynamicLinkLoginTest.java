/*
 * Tests how a browsable link reaches the splash screen and what the app does next, under
 * Robolectric, against a stub server that each test starts and that tearDown stops. Every test
 * goes through openLink, which checks that the manifest routes the link to the splash and returns
 * the activity the splash then starts. The login screen is built from that intent by hand. next()
 * or dialog() then polls until the screen has moved on or shows a message. The tests cover login,
 * then interests, then main with the cards; the error toast for bad links; and the offline dialog
 * followed by a spent token.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.ui.AccountJobsTest.ANNA;
import static com.ixberia.guestcard.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.ui.activity.DynamicLinkLoginActivity;
import com.ixberia.guestcard.ui.activity.InterestsActivity;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.activity.SplashActivity;
import com.ixberia.guestcard.util.AuthUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** A dynamic link printed by the server, opened from the browser, logs the account in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinkLoginTest {

    /**
     * The Robolectric application, from which the tests read the account state and the card
     * repository.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so a token used in one test cannot affect another.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Settling first lets queued app work run while the server still answers, and only then
        // stops it.
        TestSupport.settle();
        server.stop();
    }

    /** The activity the given one starts next, once the app's work (and the splash's delay) ran. */
    static Intent next(final Activity activity) throws InterruptedException {
        // Settles first, then idles the main looper in 400 ms steps until a start is recorded,
        // which also covers the splash's delay.
        TestSupport.settle();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // peekNextStartedActivity leaves the intent queued while polling; getNextStartedActivity
        // removes it, so the next call returns the start after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the link as a browser does; the manifest must send it to the splash. */
    private Intent openLink(final String link) throws InterruptedException {
        // ACTION_VIEW with CATEGORY_BROWSABLE is the intent a browser sends, so only a manifest
        // filter that accepts browsable links matches it.
        final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity returns null when no filter matches, so a missing filter fails here with
        // a NullPointerException instead of a wrong class name.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        return next(Robolectric.buildActivity(SplashActivity.class, view).setup().get());
    }

    /** The screen's dialog, once it shows this message. */
    private static AlertDialog dialog(final DynamicLinkLoginActivity activity, final int message) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // keeps the last dialog seen.
        final AlertDialog[] shown = new AlertDialog[1];
        await(() -> {
            final DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG");
            shown[0] = fragment == null ? null : (AlertDialog) fragment.getDialog();
            // Keeps polling while the dialog is absent, hidden or showing another message, so an
            // earlier dialog with different text is skipped.
            return shown[0] != null && shown[0].isShowing() && activity.getString(message)
                    .equals(((TextView) shown[0].findViewById(android.R.id.message)).getText().toString());
        });
        return shown[0];
    }

    @Test
    public void linkLogsInThenInterestsThenMainWithTheCards() throws Exception {
        final Intent login = openLink(server.dynamicLink(ANNA));
        assertEquals(DynamicLinkLoginActivity.class.getName(), login.getComponent().getClassName());

        // Robolectric records started activities but does not launch them, so the login screen is
        // built from the intent the splash started.
        final DynamicLinkLoginActivity activity = Robolectric.buildActivity(DynamicLinkLoginActivity.class, login).setup().get();
        final Intent interests = next(activity);
        assertEquals(InterestsActivity.class.getName(), interests.getComponent().getClassName());
        // The account already exists by the time the interests screen is started.
        assertTrue(AuthUtil.hasAccount(app));

        // Returns from interests with its request code and no data, which makes the login screen
        // go on to main.
        shadowOf(activity).receiveResult(interests, InterestsActivity.REQUEST_CODE, null);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        // Ids are sorted so the repository's order does not matter; the account's cards are
        // expected to be 1001 and 1002.
        final List<Long> cards = DataFixture.value(new CardRepository(app).getCards()).stream()
                .map(CardHolder::getId).sorted().collect(Collectors.toList());
        assertEquals(List.of(1001L, 1002L), cards);
    }

    @Test
    public void linkWithoutTokenOrWithABrokenIdShowsItsErrorAndTheAppGoesOn() throws Exception {
        // The link URL is derived from the API base by swapping "api/" for the link path; this one
        // has an id but no autoLoginToken.
        final Intent main = openLink(server.baseUrl().replace("api/", "link?id=YQ%253D%253D"));
        assertEquals(app.getString(R.string.invalid_dynamic_link_error), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Cleared so that the next assertion cannot pass on the first link's toast.
        ShadowToast.reset();
        // This one has a token, but its id holds a malformed percent escape.
        final Intent afterBrokenId = openLink(server.baseUrl().replace("api/", "link?id=%25zz&autoLoginToken=token"));
        assertEquals(app.getString(R.string.invalid_dynamic_link_error), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), afterBrokenId.getComponent().getClassName());
    }

    @Test
    public void offlineOffersTheSettingsAndAUsedTokenIsInvalid() throws Exception {
        // the link's token already used up by an auto-login
        final String link = server.dynamicLink(ANNA);
        // Spends the link's token once through autoLogin on a background thread before the link is
        // opened, so the screen later meets an already used token.
        DataFixture.background(() -> RestConnector.getInstance().autoLogin(app, Uri.parse(link).getQueryParameter("autoLoginToken"), "fcm"));
        final Intent login = openLink(link);

        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so that it can be put back after the offline part.
        final NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the device counts as offline when the login screen is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        final DynamicLinkLoginActivity activity = Robolectric.buildActivity(DynamicLinkLoginActivity.class, login).setup().get();
        // While offline, the screen shows client_error with a Settings button in the neutral slot.
        final AlertDialog dialog = dialog(activity, R.string.client_error);
        assertEquals(app.getString(R.string.settings), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, the positive button retries the login, and the server now refuses the spent
        // token.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog(activity, R.string.invalid_or_expired_token);
        // The refused token leaves no account behind.
        assertFalse(AuthUtil.hasAccount(app));
    }
}
