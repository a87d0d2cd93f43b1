/*
 * Drives the account screens as Robolectric activities against a fresh stub server for each test,
 * checking both what they show and what reaches the repository or the server. Helpers type into
 * fields, click, and then settle, so the app's background work and delayed posts finish before
 * each assertion. Other helpers read field errors and the dialog shown under the tag TAG_DIALOG.
 * Most tests first log in through CardRepository, which stores two card holders; the count then
 * tracks companions as they are added and deleted. The offline cases remove the active network
 * through the shadow ConnectivityManager.
 */
package com.ixberia.guestcard.ui;

import static com.ixberia.guestcard.TestSupport.inBackground;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fxn.pix.Pix;
import com.google.android.material.textfield.TextInputLayout;
import com.ixberia.guestcard.R;
import com.ixberia.guestcard.TestSupport;
import com.ixberia.guestcard.android.account.GuestcardAccountAuthenticator;
import com.ixberia.guestcard.business.CardRepository;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.ui.activity.ForgotPasswordActivity;
import com.ixberia.guestcard.ui.activity.LoginActivity;
import com.ixberia.guestcard.ui.activity.RegistrationActivity;
import com.ixberia.guestcard.ui.activity.SubcardRegistrationActivity;
import com.ixberia.guestcard.ui.fragment.RegistrationFragment;
import com.ixberia.guestcard.util.AuthUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import stub.server.StubServer;

/** The account jobs through their screens against the stub server: login, forgot password, logout, profile, registration, companions. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * This address and password are the credentials the stub server accepts for Anna. Other
     * passwords are rejected as wrong.
     */
    private static final String EMAIL = "anna.berger@example.com";
    private static final String PASSWORD = "Sommer2024";

    private final Application app = RuntimeEnvironment.getApplication();
    private CardRepository cards;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // startServer also clears the database and the view model factory's Application, so each
        // test starts with no stored card holders.
        server = TestSupport.startServer();
        cards = new CardRepository(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void logIn() throws Exception {
        // login needs an Activity, so a bare FragmentActivity is built for it. The call itself
        // runs off the main thread.
        final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        inBackground(() -> cards.login(activity, EMAIL, PASSWORD, "fcm"));
    }

    private int count() throws Exception {
        // Returns 2 right after logIn. Each added companion raises it by one, and each deleted
        // companion lowers it by one.
        return inBackground(cards::getCardHolderCount);
    }

    private CardHolder currentUser() throws Exception {
        // Returns the main holder. It is null before anyone has logged in or registered, which
        // registrationWithTheFullFormByEmail relies on.
        return inBackground(cards::_getCurrentUser);
    }

    private static void type(final Activity activity, final int id, final String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(final Activity activity, final int id) throws InterruptedException {
        // Settling after each click lets validation, requests and the resulting UI updates finish
        // before the caller checks them.
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    private static void password(final Activity activity, final String text) {
        ((TextInputLayout) activity.findViewById(R.id.passwordInputLayout)).getEditText().setText(text);
    }

    private static CharSequence error(final Activity activity, final int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static AlertDialog dialog(final AppCompatActivity activity) {
        // The screens show their dialogs as DialogFragments tagged "TAG_DIALOG". This unwraps the
        // AlertDialog to reach its buttons and message.
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG")).getDialog();
    }

    private static void confirmDialog(final AppCompatActivity activity) throws InterruptedException {
        dialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    private static <T extends Activity> T start(final Class<T> type, final Intent intent) throws InterruptedException {
        // setup runs the activity through create, start and resume. settle then lets the screen's
        // own loads land before the test reads its views.
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void addingAnAccountOpensTheLoginWhichStoresTheAccountAndItsCards() throws Exception {
        // A one-element array lets the anonymous response hand the result bundle back to the test.
        final Bundle[] delivered = new Bundle[1];
        final AccountAuthenticatorResponse response = new AccountAuthenticatorResponse(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(final Bundle value) {
                delivered[0] = value;
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(final int errorCode, final String errorMessage) {
            }
        });
        // addAccount is expected to return an intent for LoginActivity instead of adding an
        // account itself. The response given here is the one that later receives the account name.
        final Intent intent = new GuestcardAccountAuthenticator(app)
                .addAccount(response, AuthUtil.ACCOUNT_TYPE, AuthUtil.AUTH_TOKEN_TYPE, null, null)
                .getParcelable(AccountManager.KEY_INTENT);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        final LoginActivity login = start(LoginActivity.class, intent);

        // Both fields are checked at once.
        type(login, R.id.loginIdentifier, "anna.berger");
        // "anna.berger" has no @ and the password is still empty, so a single click sets errors on
        // both layouts.
        click(login, R.id.loginButton);
        assertEquals(app.getString(R.string.invalid_email_address), error(login, R.id.loginIdentifierInputLayout).toString());
        assertEquals(app.getString(R.string.input_required), error(login, R.id.passwordInputLayout).toString());

        type(login, R.id.loginIdentifier, EMAIL);
        password(login, "Winter2024");
        // Winter2024 is a wrong password. The error lands on the password field and no account is
        // added.
        click(login, R.id.loginButton);
        assertEquals(app.getString(R.string.wrong_credentials_error), error(login, R.id.passwordInputLayout).toString());
        assertFalse(AuthUtil.hasAccount(app));

        password(login, PASSWORD);
        // With the right password, the account, both card holders and their activations are
        // stored, the response receives the name, and the screen finishes.
        click(login, R.id.loginButton);
        assertTrue(AuthUtil.hasAccount(app));
        assertEquals(EMAIL, currentUser().getEmail());
        assertEquals(2, count());
        assertTrue(inBackground(cards::getCardActivationCount) > 0);
        assertEquals(EMAIL, delivered[0].getString(AccountManager.KEY_ACCOUNT_NAME));
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheAddressThenSendsTheMail() throws Exception {
        final ForgotPasswordActivity activity = start(ForgotPasswordActivity.class, new Intent(app, ForgotPasswordActivity.class));
        final EditText field = ((TextInputLayout) activity.findViewById(R.id.identifierInputLayout)).getEditText();
        field.setText("anna.berger@");
        // "anna.berger@" lacks a domain and is rejected on the device. The empty outbox shows
        // nothing reached the server.
        click(activity, R.id.button);
        assertEquals(app.getString(R.string.invalid_email_address), error(activity, R.id.identifierInputLayout).toString());
        assertTrue(server.outbox().isEmpty());

        field.setText(EMAIL);
        click(activity, R.id.button);
        assertEquals(app.getString(R.string.sent_reset_password_info, EMAIL), ShadowToast.getTextOfLatestToast());
        // The valid address produces exactly one mail in the stub's outbox, and the toast names
        // the address.
        assertEquals(1, server.outbox().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutFromTheProfileRemovesTheAccountAndTheCards() throws Exception {
        logIn();
        final RegistrationActivity activity = start(RegistrationActivity.class, new Intent(app, RegistrationActivity.class));
        click(activity, R.id.logout);
        // Logout takes effect only through the dialog's positive button. It then removes both the
        // account and every stored card holder.
        confirmDialog(activity);
        assertFalse(AuthUtil.hasAccount(app));
        assertEquals(0, count());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheCardHolderAndSavesAnEdit() throws Exception {
        logIn();
        final RegistrationActivity activity = start(RegistrationActivity.class, new Intent(app, RegistrationActivity.class));
        assertEquals("Anna", ((EditText) activity.findViewById(R.id.firstName)).getText().toString());
        assertEquals(Country.AT, ((Spinner) activity.findViewById(R.id.countrySpinner)).getSelectedItem());
        // The profile opens read-only, and the edit button enables its fields.
        assertFalse(activity.findViewById(R.id.city).isEnabled());

        click(activity, R.id.edit);
        type(activity, R.id.city, "Hall in Tirol");
        click(activity, R.id.floatingActionButton);
        assertEquals(app.getString(R.string.profile_update_successful), ShadowToast.getTextOfLatestToast());
        // RESULT_OK is set once the update succeeds, alongside the success toast.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final CardHolder saved = currentUser();
        assertEquals("Hall in Tirol", saved.getAddress().getCity());
        // The country survives the save unchanged while the city takes the new value.
        assertEquals(Country.AT, saved.getAddress().getCountry());
    }

    @Test
    public void profileAndCompanionEditsOfflineShowTheNoConnectionDialog() throws Exception {
        logIn();
        final RegistrationActivity profile = start(RegistrationActivity.class, new Intent(app, RegistrationActivity.class));
        // Companion 1002 is one of the account's sub cards. Both screens are opened while still
        // online, so they load their data before the network goes away.
        final SubcardRegistrationActivity companion = start(SubcardRegistrationActivity.class, companion(1002L));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(profile, R.id.edit);
        type(profile, R.id.city, "Hall in Tirol");
        click(profile, R.id.floatingActionButton);
        click(companion, R.id.edit);
        click(companion, R.id.floatingActionButton);
        for (final AppCompatActivity activity : new AppCompatActivity[] {profile, companion}) {
            assertEquals(app.getString(R.string.client_error),
                    ((TextView) dialog(activity).findViewById(android.R.id.message)).getText().toString());
            assertFalse(activity.isFinishing());
        }
        // Neither save reached the store: the main holder's city is still the Innsbruck loaded at
        // login.
        assertEquals("Innsbruck", currentUser().getAddress().getCity());
    }

    @Test
    public void photoPickedOnTheProfileShowsAndIsStoredWithTheCardHolder() throws Exception {
        logIn();
        final RegistrationActivity activity = start(RegistrationActivity.class, new Intent(app, RegistrationActivity.class));
        click(activity, R.id.edit);
        click(activity, R.id.profileImage);
        // Tapping the image starts the Pix picker for a result. The test then runs Pix itself and
        // answers the system chooser request that Pix starts.
        final Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        final Pix pix = Robolectric.buildActivity(Pix.class, picker).setup().get();
        final Intent chooser = shadowOf(pix).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());

        // The chooser answers with a content Uri of a 7 x 5 PNG.
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 7 × 5 RGB image. Its width of 7 is what identifies it on screen later.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        final Uri picked = Uri.parse("content://media/external/images/media/42");
        // Registering the bytes under the picked Uri lets Pix read the image through its content
        // resolver.
        shadowOf(pix.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(pix).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(pix.isFinishing());
        // Pix's result code and intent are handed back to the profile screen, as happens when a
        // started activity returns.
        shadowOf(activity).receiveResult(picker, shadowOf(pix).getResultCode(), shadowOf(pix).getResultIntent());
        final ImageView photo = activity.findViewById(R.id.profileImage);
        // The picked image loads asynchronously, so await polls until a bitmap 7 pixels wide is
        // shown.
        TestSupport.await(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 7);

        click(activity, R.id.floatingActionButton);
        final String stored = currentUser().getImage(app);
        // The photo is stored as a file Uri under the app's cache directory. The stored value is
        // passed as the failure message.
        assertTrue(stored, stored.startsWith("file://" + app.getCacheDir()));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(Paths.get(stored.substring(7))));
    }

    @Test
    public void profileFragmentPreselectsTheStoredCountryInTheSortedList() throws Exception {
        logIn();
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously. settle then lets it load the logged-in
        // holder before the spinner is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RegistrationFragment()).commitNow();
        TestSupport.settle();
        // AT must be selected although the country list is sorted, so the selection follows the
        // stored value and not a fixed position.
        assertEquals(Country.AT, ((Spinner) host.findViewById(R.id.countrySpinner)).getSelectedItem());
    }

    @Test
    public void registrationWithTheFullFormByEmail() throws Exception {
        // With no login, the registration screen opens as an empty form for a new account.
        final RegistrationActivity activity = start(RegistrationActivity.class, new Intent(app, RegistrationActivity.class));

        // An empty form: every required field, the salutation, birth date and privacy consent are flagged, nothing is sent.
        click(activity, R.id.floatingActionButton);
        for (final int id : new int[] {R.id.firstNameInputLayout, R.id.lastNameInputLayout, R.id.streetInputLayout, R.id.emailInputLayout}) {
            // A non-null error on each of these four layouts means each was flagged.
            assertNotNull(error(activity, id));
        }
        for (final int id : new int[] {R.id.salutationError, R.id.birthDateError, R.id.privacyError}) {
            // The salutation, birth date and consent have no input layout, so their errors are
            // separate views made visible.
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        click(activity, R.id.female);
        // Calls the date callback directly instead of going through a date picker dialog.
        activity.dateSet(1992, 6, 3);
        type(activity, R.id.firstName, "Maria");
        type(activity, R.id.lastName, "Huber");
        type(activity, R.id.street, "Museumstraße 1");
        type(activity, R.id.postalCode, "6020");
        type(activity, R.id.city, "Innsbruck");
        type(activity, R.id.email, "maria.huber@example.com");
        // The repeated address differs by one letter, "hubert", so only the repeat check fails and
        // every other field is valid.
        type(activity, R.id.emailRepeat, "maria.hubert@example.com");
        type(activity, R.id.password, "Fruehling24");
        type(activity, R.id.passwordRepeat, "Fruehling24");
        activity.findViewById(R.id.privacyCheckbox).performClick();
        click(activity, R.id.floatingActionButton);
        assertEquals(app.getString(R.string.email_address_not_the_same_error), error(activity, R.id.emailRepeatInputLayout).toString());
        // A failed check stores nothing, so no current user exists yet.
        assertNull(currentUser());

        type(activity, R.id.emailRepeat, "maria.huber@example.com");
        click(activity, R.id.floatingActionButton);
        // On success, the new holder is stored as the current user with the chosen e-mail and
        // salutation, and the screen sets RESULT_OK.
        assertEquals(app.getString(R.string.registration_successful), ShadowToast.getTextOfLatestToast());
        final CardHolder registered = currentUser();
        assertEquals("maria.huber@example.com", registered.getEmail());
        assertEquals(Salutation.FEMALE, registered.getSalutation());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static Intent companion(final Long id) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubcardRegistrationActivity.class);
        // A null id opens an empty form for a new companion, while an id such as 1002 loads that
        // companion.
        intent.putExtra("KEY_SUBCARD_ID", id);
        return intent;
    }

    private SubcardRegistrationActivity addCompanion(final String firstName) throws InterruptedException {
        // Fills only the salutation, birth date and names, then saves. The caller checks whether
        // the screen finished or showed a dialog.
        final SubcardRegistrationActivity activity = start(SubcardRegistrationActivity.class, companion(null));
        click(activity, R.id.male);
        activity.dateSet(2015, 1, 20);
        type(activity, R.id.firstName, firstName);
        type(activity, R.id.lastName, "Berger");
        click(activity, R.id.floatingActionButton);
        return activity;
    }

    @Test
    public void companionIsAddedEditedAcrossRecreationAndDeleted() throws Exception {
        logIn();
        // A successful save finishes the screen and adds a third card holder.
        assertTrue(addCompanion("Lena").isFinishing());
        assertEquals(3, count());

        // Jakob (1002): the id is kept in the saved state when the process is recreated.
        final Bundle saved = new Bundle();
        // The first controller only produces the saved state. The second is set up from that
        // bundle, as after the process has been recreated.
        Robolectric.buildActivity(SubcardRegistrationActivity.class, companion(1002L)).setup().saveInstanceState(saved);
        SubcardRegistrationActivity activity =
                Robolectric.buildActivity(SubcardRegistrationActivity.class, companion(1002L)).setup(saved).get();
        TestSupport.settle();
        assertEquals("Jakob", ((EditText) activity.findViewById(R.id.firstName)).getText().toString());
        // The delete button is shown for the loaded companion Jakob.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete).getVisibility());
        click(activity, R.id.edit);
        type(activity, R.id.firstName, "Jakob Maximilian");
        click(activity, R.id.floatingActionButton);
        assertEquals(app.getString(R.string.profile_update_successful), ShadowToast.getTextOfLatestToast());

        // Opened afresh, the screen shows the edited name, so the update was stored and not merely
        // kept in the previous screen.
        activity = start(SubcardRegistrationActivity.class, companion(1002L));
        assertEquals("Jakob Maximilian", ((EditText) activity.findViewById(R.id.firstName)).getText().toString());
        click(activity, R.id.delete);
        confirmDialog(activity);
        // Deleting Jakob after confirmation finishes the screen. The count falls from 3 to 2,
        // since Lena is still stored.
        assertTrue(activity.isFinishing());
        assertEquals(2, count());
    }

    @Test
    public void companionLimitIsReported() throws Exception {
        logIn();
        // Four companions take the card holders from 2 to 6. Each save is expected to succeed.
        for (int i = 0; i < 4; i++) {
            addCompanion("Kind" + i);
        }
        // The fifth companion is refused: the screen stays open, the dialog names the limit, and
        // the count stays at 6.
        final SubcardRegistrationActivity activity = addCompanion("Kind5");
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.max_number_of_companions_reached),
                ((TextView) dialog(activity).findViewById(android.R.id.message)).getText().toString());
        assertEquals(6, count());
    }
}
