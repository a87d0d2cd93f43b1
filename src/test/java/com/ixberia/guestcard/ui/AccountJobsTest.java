/*
 * Runs the interests and feedback screens as activities against the stub server and checks what
 * they show and what they send. Interest rows are laid out by hand and read through their
 * checkboxes. await polls until the app's asynchronous loads have landed. Connectivity is switched
 * off through the shadow ConnectivityManager to check the offline path.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.ui.activity.FeedbackActivity;
import com.ixberia.guestcard.ui.activity.InterestsActivity;
import com.ixberia.guestcard.ui.adapter.InterestsAdapter;
import com.ixberia.guestcard.util.AuthUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import stub.server.StubServer;

/** Account jobs on their own screens against the stub server: interests and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static final String ANNA = "anna.berger@example.com";

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Settles first so that requests the screens still have in flight finish while the server
        // is still running.
        TestSupport.settle();
        server.stop();
    }

    private static RecyclerView.ViewHolder row(final RecyclerView list, final int position) {
        // Measures and lays out the list at 1080 × 1920 so RecyclerView binds its rows. Without a
        // layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static boolean checked(final RecyclerView list, final int position) {
        return ((InterestsAdapter.ViewHolder) row(list, position)).getCheckbox().isChecked();
    }

    private static RecyclerView interests() throws InterruptedException {
        final RecyclerView list = Robolectric.buildActivity(InterestsActivity.class).setup().get().findViewById(R.id.recyclerView);
        // Waits for the five interests expected from the server. The adapter can be set before its
        // items arrive, so both the adapter and the count are checked.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        return list;
    }

    @Test
    public void interestsToggleStaySelectedAndNeedTheInternet() throws Exception {
        // The token comes from a real login against the stub and is stored with the account, so
        // the screen loads Anna's own interests.
        final String token = DataFixture.background(() -> RestConnector.getInstance().login(app, ANNA, "Sommer2024", "fcm"));
        AuthUtil.addAccountExplicitly(app, ANNA, null, token);

        // Anna's server-side choice (Hiking, Food and drink) is shown; a tap on Culture selects it
        RecyclerView list = interests();
        // Uses await rather than a plain assert, because the checkbox states appear only after the
        // server has answered.
        await(() -> checked(list, 0) && !checked(list, 1) && checked(list, 2));
        row(list, 1).itemView.performClick();
        // The tap shows at once, before any server round trip has been awaited.
        assertTrue(checked(list, 1));

        // reopened, the list comes from the server again, with Culture kept
        TestSupport.settle();
        final RecyclerView reopened = interests();
        await(() -> checked(reopened, 0) && checked(reopened, 1) && checked(reopened, 2) && !checked(reopened, 3));

        // offline a tap changes nothing and says why
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Row 3 is unchecked at this point, so a tap that went through would check it.
        row(reopened, 3).itemView.performClick();
        assertFalse(checked(reopened, 3));
        assertEquals(app.getString(R.string.no_internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsATextAndIsSent() throws Exception {
        final ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        final FeedbackActivity activity = controller.get();
        final TextInputLayout textLayout = activity.findViewById(R.id.textInputLayout);

        // With an empty text, the tap only flags the field: no toast is shown and the screen stays
        // open.
        activity.findViewById(R.id.button).performClick();
        TestSupport.settle();
        assertEquals(app.getString(R.string.error_field_required), String.valueOf(textLayout.getError()));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.text)).setText("The map could show the bus stops.");
        activity.findViewById(R.id.button).performClick();
        // Sending is asynchronous, so the test waits until the screen finishes after the server's
        // answer.
        await(activity::isFinishing);
        // The toast joins the two strings with ", ".
        assertEquals(app.getString(R.string.sent) + ", " + app.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast());
    }
}
