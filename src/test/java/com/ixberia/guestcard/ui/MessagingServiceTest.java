/*
 * Calls MessagingService's callbacks directly on a Robolectric-built service and checks what the
 * shadow NotificationManager records. A tap is simulated by reading a notification's
 * PendingIntent, which must be an immutable activity intent. The test then passes that intent
 * through SplashActivity to MainActivity, where the message appears in a dialog. Further tests
 * check that each notification keeps its own text, that a SYNC action makes the splash sync again,
 * and that a new push token reaches the stub server only while an account exists.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.ui.AccountJobsTest.ANNA;
import static com.ixberia.guestcard.ui.DynamicLinkLoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.firebase.MessagingService;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.activity.SplashActivity;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.Synchronizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServer;

/** Push messages shown and opened in the app, and the push-token refresh. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Built once per test; onMessageReceived and onNewToken are called on it directly rather than
     * through Firebase.
     */
    private MessagingService service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // setupService creates the service and runs its onCreate, so it is ready before any
        // callback is invoked.
        service = Robolectric.setupService(MessagingService.class);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Settles pending work before stopping the server, so nothing the test queued runs against
        // a stopped server.
        TestSupport.settle();
        server.stop();
    }

    /** Delivers a data message and returns what is posted. */
    private List<Notification> deliver(final String... keysAndValues) {
        final Bundle data = new Bundle();
        // Arguments are read as key, value pairs: deliver("title", "Road closed", "text", "…")
        // puts two keys. An odd count throws on the missing last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
        // Returns every notification posted so far, not only this message's one, so a second call
        // also includes the earlier ones.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Taps the notification: the intent it opens, as Android 12 and later accept it. */
    private static Intent open(final Notification notification) {
        final PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        // The tap must be an activity intent with FLAG_IMMUTABLE set; otherwise the asserts fail
        // here rather than in the caller.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        // The saved intent is the one the PendingIntent would launch, so it can be handed to
        // Robolectric.buildActivity.
        return shadowOf(tap).getSavedIntent();
    }

    @Test
    public void messageIsNotifiedAndOpensMainWithItsText() throws Exception {
        // A message with a title but no text posts nothing.
        assertTrue(deliver("title", "Road closed").isEmpty());
        final List<Notification> posted = deliver("title", "Road closed", "text", "The Nordkette cable car stops at 4 pm today.");
        // Exactly one because the title-only message before it posted none.
        assertEquals(1, posted.size());
        assertEquals("default", posted.get(0).getChannelId());

        final Intent opened = open(posted.get(0));
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // next, from DynamicLinkLoginTest, returns the intent the splash started after its setup.
        final Intent main = next(Robolectric.buildActivity(SplashActivity.class, opened).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestSupport.settle();
        // The message text appears in the dialog of the fragment tagged "TAG_DIALOG"; the cast
        // fails if that fragment is absent.
        final AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG")).getDialog();
        assertEquals("The Nordkette cable car stops at 4 pm today.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void eachNotificationOpensItsOwnText() throws Exception {
        deliver("text", "Snow chains needed.");
        // The pause puts the two deliveries in different milliseconds.
        Thread.sleep(5);
        final List<Notification> posted = deliver("text", "The pass is open again.");
        // Two notifications, so the second did not replace the first.
        assertEquals(2, posted.size());
        for (final Notification notification : posted) {
            // Each notification's shown text must equal the text extra of the intent it opens, so
            // neither intent carries the other message's text.
            assertEquals(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
                    open(notification).getStringExtra(MessagingService.KEY_NOTIFICATION_TEXT));
        }
    }

    @Test
    public void syncActionForcesASync() throws Exception {
        // synced a moment ago: a plain start would skip the sync now
        DataFixture.background(() -> Synchronizer.getInstance().sync(app, true));
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Moves the stored sync time one second back; afterwards any different value can only have
        // been written by a new sync. The positive check shows the sync above recorded a time at
        // all.
        final long lastSync = preferences.getLong("KEY_PREF_LAST_SYNC", 0) - 1000;
        assertTrue(lastSync > 0);
        preferences.edit().putLong("KEY_PREF_LAST_SYNC", lastSync).commit();

        final List<Notification> posted = deliver("text", "New benefits are there.", "action", "SYNC");
        next(Robolectric.buildActivity(SplashActivity.class, open(posted.get(0))).setup().get());
        // The stored time changed, so opening the SYNC notification made the splash sync despite
        // the recent sync.
        assertNotEquals(lastSync, preferences.getLong("KEY_PREF_LAST_SYNC", 0));
    }

    @Test
    public void newTokenReachesTheServerOnlyWhileLoggedIn() throws Exception {
        DataFixture.background(() -> {
            // Called on a background thread before any account exists.
            service.onNewToken("push-while-logged-out");
            return null;
        });
        // A real login at the stub server supplies the token for the account added next, so the
        // later token upload is authenticated.
        final String token = DataFixture.background(() -> RestConnector.getInstance().login(app, ANNA, "Sommer2024", "fcm"));
        AuthUtil.addAccountExplicitly(app, ANNA, null, token);
        DataFixture.background(() -> {
            service.onNewToken("push-new");
            return null;
        });
        assertTrue(server.pushTokens(ANNA).containsValue("push-new"));
        // Only the token delivered after the account was added is stored on the server.
        assertFalse(server.pushTokens(ANNA).containsValue("push-while-logged-out"));
    }
}
