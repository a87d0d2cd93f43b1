/*
 * Checks that the main screen starts the tour on its first start and not on later ones. It builds
 * MainActivity twice in one test, so the second instance sees whatever state the first left in the
 * app. Between the two, tours() drains every start the activity recorded and counts only those
 * aimed at TourActivity.
 */
package com.ixberia.guestcard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.ui.activity.MainActivity;
import com.ixberia.guestcard.ui.activity.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The tour comes up on the first start of the main screen, and on that one only. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTourTest {

    @Test
    public void theFirstStartShowsTheTourOnce() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        final StubServer server = TestSupport.startServer();
        try {
            assertEquals(1, tours(Robolectric.buildActivity(MainActivity.class).setup().get()));
            // A second instance in the same application counts as a later start, so no tour may be
            // started.
            assertEquals(0, tours(Robolectric.buildActivity(MainActivity.class).setup().get()));
        } finally {
            server.stop();
        }
    }

    private static int tours(final Activity activity) throws InterruptedException {
        // Settles first so starts made by background work are recorded before counting.
        TestSupport.settle();
        int tours = 0;
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // ends on null; a later call sees only new starts.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            // Implicit intents have no component and are skipped; other activities are ignored.
            if (intent.getComponent() != null && TourActivity.class.getName().equals(intent.getComponent().getClassName())) {
                tours++;
            }
        }
        return tours;
    }
}
