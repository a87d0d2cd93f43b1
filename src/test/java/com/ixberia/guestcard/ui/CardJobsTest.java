/*
 * Exercises the card screens in Robolectric against the stub server, with camera permission
 * granted before every test. login signs in through CardRepository. home() hosts
 * CardsOverViewFragment in a fresh activity, and page turns its pager to a given card. scan
 * renders text as a QR bitmap with ZXing and feeds it to QRCodeScannerActivity as camera frames.
 * It returns the one screen the scanner started, which tests then build to check the add-card or
 * registration flow. decode reads a card's rendered QR bitmap back, so it can be compared with the
 * activation's content.
 */
package com.ixberia.guestcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixberia.guestcard.DataFixture;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.ui.activity.AddCardActivity;
import com.ixberia.guestcard.ui.activity.QRCodeScannerActivity;
import com.ixberia.guestcard.ui.activity.RegisterWithQRCodeActivity;
import com.ixberia.guestcard.ui.fragment.CardsOverViewFragment;
import com.ixberia.guestcard.ui.fragment.RegistrationInfoFragment;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/**
 * The card jobs against the stub server: the home tab with the cards and their QR codes, the
 * scanner fed with a QR code image, adding a card and registering with a card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /**
     * Robolectric's application, used as the context for CardRepository.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The scanner needs camera permission before it can take frames.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsEachCardWithItsQrCodeAndYear() throws Exception {
        // With an account, home shows the account's cards instead of the registration info.
        login();
        final CardsOverViewFragment home = home();
        final View root = home.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.pageIndicatorView).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.addCompanionButton).getVisibility());
        // The repository's id order is the pager's page order, which page relies on.
        final List<Long> cards = cardIds();
        assertEquals(2, cards.size());
        assertTrue(cards.containsAll(Arrays.asList(1001L, 1002L)));
        for (final long id : cards) {
            final View card = page(home, cards, id);
            // Takes the card holder's first activation, whose data the card page shows.
            final CardActivation activation = DataFixture.value(new CardRepository(app).getCardHolderWithActivations(id)).getCardActivation().get(0);
            assertEquals("Card no. " + activation.getId(), text(card, R.id.headerTitle));
            // info0 shows the year of the activation's validFrom.
            assertEquals(String.valueOf(new DateTime(activation.getValidFrom()).getYear()), text(card, R.id.info0));
            final ImageView qrView = card.findViewById(R.id.qr);
            // The QR image is drawn asynchronously, so the test waits for a drawable.
            TestSupport.await(() -> qrView.getDrawable() != null);
            final Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
            // Decoding the shown bitmap must give back exactly the activation's QR content.
            assertEquals(activation.getQrCodeContent(), decode(qr));
        }
    }

    @Test
    public void homeWithoutAccountOffersLoginOrScan() throws Exception {
        // With no account, the first child fragment is the registration info, not a card page.
        final CardsOverViewFragment home = home();
        final Fragment page = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof RegistrationInfoFragment);
        assertEquals(View.GONE, home.requireView().findViewById(R.id.addCompanionButton).getVisibility());
        // The info page's scan button opens the scanner.
        page.requireView().findViewById(R.id.scanButton).performClick();
        assertEquals(QRCodeScannerActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedCardWithoutAccountRegistersOnce() throws Exception {
        // With no account, a valid card scan leads to the registration screen.
        final Intent next = scan(server.qrText(2001));
        assertEquals(RegisterWithQRCodeActivity.class.getName(), next.getComponent().getClassName());

        // a malformed address is marked on its field and nothing is sent
        final AppCompatActivity refused = register(next, "eva.brandt@example");
        // The error is set on the email field itself.
        assertEquals(app.getString(R.string.invalid_email_address),
                String.valueOf(((TextView) refused.findViewById(R.id.loginIdentifier)).getError()));
        // No alert dialog appears, so the form was not sent.
        assertNull(refused.getSupportFragmentManager().findFragmentByTag("TAG_ALERT_DIALOG"));

        // A valid address registers and opens the alert dialog, and the form shows the card number
        // and person group read from the code.
        final AppCompatActivity screen = register(next, "lukas@example.com");
        assertEquals("2001", text(screen.getWindow().getDecorView(), R.id.cardNumber));
        assertEquals(app.getString(R.string.adults), text(screen.getWindow().getDecorView(), R.id.personGroup));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("TAG_ALERT_DIALOG"));
        assertFalse(server.issuedCardIds().contains(2001L));

        // the card is taken now
        assertNotNull(register(next, "other@example.com").getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_CONFLICT"));
    }

    @Test
    public void scannedCardWithAccountIsAddedAndShownOnHome() throws Exception {
        // Being logged in sends the scan to the add-card screen instead.
        login();
        final Intent next = scan(server.qrText(2003));
        assertEquals(AddCardActivity.class.getName(), next.getComponent().getClassName());
        final Activity screen = Robolectric.buildActivity(AddCardActivity.class, next).setup().get();
        TestSupport.settle();
        assertEquals("2003", text(screen.getWindow().getDecorView(), R.id.cardNumber));
        screen.findViewById(R.id.addButton).performClick();
        // The screen finishes after the add request succeeds, so the test waits for that before
        // checking the toast.
        TestSupport.await(screen::isFinishing);
        assertEquals(app.getString(R.string.card_added), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // the new card has no activation yet: its page asks to scan a card
        final CardsOverViewFragment home = home();
        final List<Long> cards = cardIds();
        // The two seeded cards plus 2003.
        assertEquals(3, cards.size());
        final View card = page(home, cards, 2003);
        // A card without an activation shows this text and a scan button instead of a QR code.
        assertEquals(app.getString(R.string.no_active_card), text(card, R.id.info0));
        assertEquals(app.getString(R.string.scan_qr_code), text(card, R.id.button));
    }

    @Test
    public void scannedTextIsReadInBothFormsAndTheAgeDecidesTheGroup() throws Exception {
        // the legacy form: not JSON, always key 2
        final String payload = JsonParser.parseString(server.qrText(2002)).getAsJsonObject().get("payload").getAsString();
        // Takes the payload from the server's JSON text and wraps it in the legacy layout, which
        // is not JSON. The scanner must still read card 2002 from it.
        final Intent next = scan("{\"version\":1key:2payload:\"" + payload + "\"}");
        final Activity screen = Robolectric.buildActivity(RegisterWithQRCodeActivity.class, next).setup().get();
        assertEquals("2002", text(screen.getWindow().getDecorView(), R.id.cardNumber));
        assertEquals(app.getString(R.string.children), text(screen.getWindow().getDecorView(), R.id.personGroup));

        // Text that is not a card code starts no screen, so scan returns null, and a toast reports
        // the error.
        assertNull(scan("https://www.example.com/"));
        assertEquals(app.getString(R.string.error_reading_qr_code), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------------

    /** Logs in to the seeded account through the data layer. */
    private void login() throws Exception {
        // An activity to pass to login as its context.
        final Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataFixture.background(() -> new CardRepository(app).login(host, "anna.berger@example.com", "Sommer2024", null));
    }

    /** The home tab in a host activity. */
    private static CardsOverViewFragment home() throws Exception {
        // A fresh host each time, so no tab state carries over between calls.
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final CardsOverViewFragment fragment = CardsOverViewFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.settle();
        return fragment;
    }

    /** The card ids, in the order of the home tab's pages. */
    private List<Long> cardIds() throws Exception {
        // Blocks until the repository's result is available.
        return DataFixture.value(new CardRepository(app).getCardIds());
    }

    /** Turns the home tab to the page of the card and returns its view (tagged "f" + id). */
    private static View page(final CardsOverViewFragment home, final List<Long> cards, final long cardId) throws Exception {
        final ViewPager2 pager = home.requireView().findViewById(R.id.viewPager);
        // One page per card id.
        assertEquals(cards.size(), pager.getAdapter().getItemCount());
        // The id's index in the list is its page position. Once settled, the page fragment is
        // found by its id-based tag.
        pager.setCurrentItem(cards.indexOf(cardId), false);
        TestSupport.settle();
        return home.getChildFragmentManager().findFragmentByTag("f" + cardId).requireView();
    }

    /**
     * Shows the text as a QR code to the scanner's camera, twice, and returns the screen the
     * scanner started (null for none); a second start would fail the scan.
     */
    private static Intent scan(final String text) throws Exception {
        // setup runs the scanner through its lifecycle; idling the main looper lets its startup
        // work finish before frames arrive.
        final ActivityController<QRCodeScannerActivity> controller = Robolectric.buildActivity(QRCodeScannerActivity.class).setup();
        final QRCodeScannerActivity scanner = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        final Bitmap frame = qrImage(text);
        for (int i = 0; i < 2; i++) {
            // The same frame is fed twice; a second started screen would then show up in the check
            // below.
            ProcessCameraProvider.feedFrame(frame, 0);
            // Polls for up to 300 × 10 ms, about three seconds, idling the main looper each time
            // so the scanner's results are delivered.
            for (int wait = 0; wait < 300 && !scanner.isFinishing(); wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // An extra pause after each frame gives a late, duplicate start time to be recorded.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
        final Intent next = shadowOf(scanner).getNextStartedActivity();
        // Only one screen may have been started across both frames.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // Takes the scanner through pause, stop and destroy before returning.
        controller.pause().stop().destroy();
        return next;
    }

    /** Fills the registration form of the scanned card and sends it. */
    private static AppCompatActivity register(final Intent intent, final String email) throws Exception {
        // Password, repeat and privacy box are always filled the same way, so only the email
        // varies between calls.
        final AppCompatActivity screen = Robolectric.buildActivity(RegisterWithQRCodeActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.loginIdentifier)).setText(email);
        ((TextView) screen.findViewById(R.id.password)).setText("Winter2025");
        ((TextInputLayout) screen.findViewById(R.id.passwordRepeatInputLayout)).getEditText().setText("Winter2025");
        ((CheckBox) screen.findViewById(R.id.privacyCheckbox)).setChecked(true);
        screen.findViewById(R.id.button).performClick();
        // Lets validation, the request and any dialog finish before the screen is returned.
        TestSupport.settle();
        return screen;
    }

    private static String text(final View root, final int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Bitmap qrImage(final String text) throws Exception {
        // ZXing encodes the text into a 400 × 400 matrix.
        final BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        final int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become black and the rest white, stored row by row at y * width + x.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // Builds an opaque ARGB_8888 bitmap that the scanner can read like a camera frame.
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Reads the QR code of the card's bitmap, whose transparent background shows as white. */
    private static String decode(final Bitmap bitmap) throws Exception {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // A fully transparent pixel is read by its colour channels alone, which may be dark,
            // so it is made white to match the code's light background.
            if (Color.alpha(pixels[i]) == 0) {
                pixels[i] = Color.WHITE;
            }
        }
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes the
        // code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }
}
