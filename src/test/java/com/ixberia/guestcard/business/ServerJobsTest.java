/*
 * Drives the card repository and the synchroniser against a stub server that is started fresh for
 * each test. The tests cover login with a wrong and a right password, registration from a scanned
 * QR code, and a full sync that fills the database. Repository work that touches the database runs
 * through inBackground, and each test ends by stopping the server.
 */
package com.ixberia.guestcard.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.ixberia.guestcard.TestSupport.inBackground;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.scan.OuterResult;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.rest.ReturnConstants;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.EncryptionUtil;
import com.ixberia.guestcard.util.Synchronizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The app's REST code and repositories against the stub server, as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private static final String EMAIL = "anna.berger@example.com";

    private StubServer server;
    private Application app;
    private CardRepository cards;

    @Before
    public void setUp() throws Exception {
        // startServer also clears the database and points the REST connectors at this server, so
        // no rows from an earlier test are counted.
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        cards = new CardRepository(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginStoresTheCardsAndActivationsAndAWrongPasswordIsUnauthorized() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).get();
        try {
            // The wrong password must raise ERROR_LOCAL_UNAUTHORIZED without adding an account,
            // which the hasAccount check right after confirms.
            inBackground(() -> cards.login(activity, EMAIL, "wrong-password", "push"));
            fail("logged in with a wrong password");
        } catch (final RestResultException e) {
            assertEquals(ReturnConstants.ERROR_LOCAL_UNAUTHORIZED, e.getErrorCode());
        }
        assertFalse(AuthUtil.hasAccount(app));

        // The pair's second value is the logged-in holder. Its e-mail must match the address used
        // to log in.
        assertEquals(EMAIL, inBackground(() -> cards.login(activity, EMAIL, "Sommer2024", "push")).second.getEmail());
        assertTrue(AuthUtil.hasAccount(app));
        // Two card holders and two activations are expected from the stub server's data for this
        // address.
        assertEquals(2, (int) inBackground(cards::getCardHolderCount));
        assertEquals(2, (int) inBackground(cards::getCardActivationCount));
    }

    @Test
    public void aScannedCardRegistersOnceAndAUsedOneConflicts() throws Exception {
        try {
            // The server treats card 1001 as already registered, so the first attempt conflicts.
            // Card 2001 is still free.
            cards.registerWithQrCode(app, scan(server.qrText(1001)), "new.guest@example.com", "Winter2025x");
            fail("registered a used card");
        } catch (final RestResultException e) {
            assertEquals(ReturnConstants.ERROR_CONFLICT, e.getErrorCode());
        }
        final ScanResult fresh = scan(server.qrText(2001));
        cards.registerWithQrCode(app, fresh, "new.guest@example.com", "Winter2025x");
        try {
            // The same scan is used again, this time with a different address. It must conflict
            // because card 2001 is now registered.
            cards.registerWithQrCode(app, fresh, "other.guest@example.com", "Winter2025x");
            fail("registered a card twice");
        } catch (final RestResultException e) {
            assertEquals(ReturnConstants.ERROR_CONFLICT, e.getErrorCode());
        }
    }

    @Test
    public void aSyncFillsEverySlotAndTheDatabase() throws Exception {
        // sync(app, true) is expected to return seven results, each 0. The checks that follow show
        // that every kind of content reached the database and that the sync is recorded.
        assertArrayEquals(new int[7], inBackground(() -> Synchronizer.getInstance().sync(app, true)));
        assertFalse(inBackground(new BenefitRepository(app)::isEmpty));
        assertTrue(inBackground(new NewsRepository(app)::getCount) > 0);
        assertFalse(inBackground(new MoreRepository(app)::_getAllLocal).isEmpty());
        assertFalse(inBackground(new WeatherRepository(app)::_getAllLocal).isEmpty());
        assertTrue(inBackground(new GastroRepository(app)::getCategoryCount) > 0);
        assertTrue(inBackground(new EventRepository(app)::getCount) > 0);
        assertTrue(Synchronizer.getInstance().hasSynced(app));
    }

    /** The scanned text as the scanner reads it: the payload decrypted with the key it names. */
    private static ScanResult scan(final String qrText) throws Exception {
        final Gson gson = new Gson();
        final OuterResult outer = gson.fromJson(qrText, OuterResult.class);
        // Both parse steps use one Gson: first the outer wrapper, then the decrypted payload as a
        // ScanResult.
        return gson.fromJson(EncryptionUtil.decryptAES(outer.getPayload(), outer.getKey()), ScanResult.class);
    }
}
