package com.ixberia.guestcard.business;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixberia.guestcard.exception.AccountRetrievalException;
import com.ixberia.guestcard.exception.DecryptionException;
import com.ixberia.guestcard.exception.NoAccountException;
import com.ixberia.guestcard.exception.NoInternetConnectionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.model.card.CardActivation;
import com.ixberia.guestcard.model.card.CardHolder;
import com.ixberia.guestcard.model.card.CardHolderWithActivations;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.persistence.dao.CardActivationDAO;
import com.ixberia.guestcard.persistence.dao.CardHolderDAO;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.dto.DTOUtil;
import com.ixberia.guestcard.rest.dto.dio.card.DIOCardHolder;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.LanguageUtil;
import com.ixberia.guestcard.util.Logger;
import com.ixberia.guestcard.util.PreferenceUtil;
import com.ixberia.guestcard.util.SystemHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Holds the card holder and card activation data. Every server call first checks connectivity, and
 * the local database is only written after the server has answered.
 */
public class CardRepository extends BaseRepository<CardHolderDAO, CardHolder> {

    private final CardActivationDAO cardActivationDAO;

    public CardRepository(Context context) {
        super(context, GuestcardDatabase::cardHolderDAO);
        // The activation DAO comes from the same database instance that the base class uses for
        // the card holder DAO.
        cardActivationDAO = GuestcardDatabase.getDatabase(context).cardActivationDAO();
    }


    public LiveData<List<CardHolder>> getSubCards() {
        return getDao().getSubcards();
    }

    public LiveData<CardHolder> getById(Long id) {
        return getDao().getById(id);
    }

    /**
     * Get the current user from the local database
     *
     * @return the {@link LiveData} of the current user
     */
    public LiveData<CardHolder> getCurrentUser() {
        return getDao().getCurrentUser();
    }

    /**
     * Method to check if there is a registered user id within this app
     *
     * @return true / false
     */
    public boolean isRegistered() {
        return getDao().getCurrentUserCount() == 1; //user id is the main cardholder's id, therefore this must be 1
    }

    /**
     * Method to check if there is a registered user id within this app and this app is 'connected' to an account
     *
     * @return true / false
     */
    public boolean isActivated(Context context) {
        // Both parts are required: a local current user alone, with no authenticator account on
        // the device, counts as not activated.
        return isRegistered() && AuthUtil.hasAccount(context);
    }

    /**
     * Get all cardholder related information from the local database for a specific cardholder ID
     *
     * @param cardHolderId the cardholder's ID
     * @return the cardholder together with its activations
     */
    public LiveData<CardHolderWithActivations> getCardHolderWithActivations(Long cardHolderId) {
        return getDao().getCardHolderWithActivations(cardHolderId);
    }

    /**
     * Register a new main card to the server and the local database
     *
     * @param context      the context
     * @param byPhone      flag to register with mobile number json request
     * @param email        the entered email address
     * @param password     the entered password
     * @param salutation   the selected salutation
     * @param firstName    the entered first name
     * @param lastname     the entered last name
     * @param titlePrefix  the entered academic title prefix
     * @param titleSuffix  the entered academic title postfix
     * @param addressLine1 the entered street
     * @param addressLine2 the entered address addition
     * @param zip          the entered ZIP code
     * @param city         the entered city
     * @param country      the entered country
     * @param phone        the entered phone number
     * @param locale       the language ISO2 code
     * @param dateOfBirth  the entered date of birth timestamp
     * @param imagePath    the selected image path or null if no image is set
     * @throws IOException       in case of an IO exception during the REST call
     * @throws RestResultException in case of an error response from the server
     */
    public void register(final Context context, final boolean byPhone, final String email, final String password,
                         final Salutation salutation, final String firstName, final String lastname, final String titlePrefix,
                         final String titleSuffix, final String addressLine1, final String addressLine2, final String zip,
                         final String city, final Country country, final String phone, final String locale,
                         final long dateOfBirth, final String imagePath)
            throws IOException, RestResultException, NoInternetConnectionException {
        // Checked before any request, so offline nothing is sent, stored or written to the
        // preferences.
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();
        DIOCardHolder dto;
        // The mobile request carries no email, while the email request still sends the phone
        // number.
        if (byPhone) {
            dto = RestConnector.getInstance()
                    .registerMobile(phone, password, salutation, firstName, lastname, titlePrefix,
                            titleSuffix, addressLine1, addressLine2, zip, city, country, locale, dateOfBirth);
        } else {
            dto = RestConnector.getInstance()
                    .register(email, password, salutation, firstName, lastname, titlePrefix,
                            titleSuffix, addressLine1, addressLine2, zip, city, country, phone, locale, dateOfBirth);
        }

        // Written only after the registration call has returned, so a failed request leaves the
        // previous flag in place.
        PreferenceUtil.getPreferences(context).edit().putBoolean("KEY_PHONE_REGISTRATION", byPhone).apply();
        CardHolder model = DTOUtil.unwrap(dto);
        // Image and current-user flag are set before the upsert so that they are stored with the
        // record.
        model.setImage(context, imagePath);
        model.setCurrentUser(true);

        upsert(model);


    }

    /**
     * Method to login with given credentials, set access token and load cardholder data from API
     *
     * @param context  the context
     * @param userName the entered user name
     * @param password the entered password
     * @param token    the firebase token
     * @return the access token and the current cardholder
     * @throws IOException                       in case of an IO exception during the REST call
     * @throws RestResultException                 in case of an error response from the server
     * @throws DecryptionException               in case of invalid data
     * @throws AuthenticatorException            if there was no access to the authentication
     * @throws OperationCanceledException        if the login attempt was canceled
     * @throws NoInternetConnectionException     if there is no internet connection
     */
    public Pair<String, CardHolder> login(final Activity context, final String userName, final String password, String token)
            throws IOException, DecryptionException, RestResultException, AuthenticatorException, OperationCanceledException, NoInternetConnectionException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        // The account is saved before the personal data is fetched. If that fetch fails, the
        // account exists but no current user is upserted by this call.
        String accessToken = RestConnector.getInstance().login(context, userName, password, token);
        // Save access token
        AuthUtil.addAccountExplicitly(context, userName, password, accessToken);
        String bearerToken = AuthUtil.createBearerToken(accessToken);

        CardHolder holder = DTOUtil.unwrap(RestConnector.getInstance().getPersonalData(bearerToken));
        holder.setCurrentUser(true);
        getDao().upsert(holder);
        // Runs after the holder is stored. A failure here is thrown to the caller, but the holder
        // stays saved.
        loadCardAdditions(context, bearerToken);

        // Returns the raw access token, not the bearer form that was used for the follow-up calls.
        return new Pair<>(accessToken, holder);

    }

    /**
     * Method to login with a given token, set access token and load cardholder data from API
     *
     * @param context  the context
     * @param userName the user name (phone number)
     * @param xToken   the token for the automatic login
     * @param token    the firebase token
     */
    public void autoLogin(final Activity context, final String userName, final String xToken, String token)
            throws IOException, DecryptionException, RestResultException, AuthenticatorException, OperationCanceledException, NoInternetConnectionException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        String accessToken = RestConnector.getInstance().autoLogin(context, xToken, token);
        // No password is stored for an automatic login; only the access token from the token
        // exchange is saved.
        AuthUtil.addAccountExplicitly(context, userName, null, accessToken);
        String bearerToken = AuthUtil.createBearerToken(accessToken);

        CardHolder holder = DTOUtil.unwrap(RestConnector.getInstance().getPersonalData(bearerToken));
        holder.setCurrentUser(true);
        getDao().upsert(holder);
        loadCardAdditions(context, bearerToken);
    }

    /**
     * Load all additional data for a main card auth (subcards and card activations)
     *
     * @param context the application context
     * @param token   the auth token
     * @throws IOException         in case of an IO exception during the REST call
     * @throws RestResultException in case of an error response from the server
     */
    private void loadCardAdditions(final Context context, final String token) throws IOException, RestResultException {
        // Subcards are loaded first. If that call throws, the activations are not refreshed.
        loadSubcards(token);
        loadCardActivations(context, token);

    }

    /**
     * Load all registered subcard from server
     *
     * @param token the auth token
     * @throws IOException         in case of an IO exception during the REST call
     * @throws RestResultException in case of an error response from the server
     */
    private void loadSubcards(final String token) throws IOException, RestResultException {
        // The server list replaces the local subcards.
        upsertAndDeletOtherSubcards(DTOUtil.unwrapCardHolders(RestConnector.getInstance().getSubcards(token)));
    }

    /**
     * Save new loaded subcards and remove old unused
     *
     * @param cardHolders list of new loaded cardholders
     */
    private void upsertAndDeletOtherSubcards(final Collection<CardHolder> cardHolders) {
        getDao().upsertAndDeleteOtherSubcards(cardHolders);
    }

    /**
     * Load all card/cardholder relationships from server
     *
     * @param context application context for current language
     * @param token   the auth token
     * @throws IOException         in case of an IO exception during the REST call
     * @throws RestResultException in case of an error response from the server
     */
    private void loadCardActivations(final Context context, final String token) throws IOException, RestResultException {
        // The language is sent so that the activations come back in the app's supported language.
        String language = LanguageUtil.getSupportedIso2Language(context);
        List<CardActivation> newActivations = DTOUtil.unwrapCardActivations(
                RestConnector.getInstance().getCardActivations(token, true, language));
        // The server result replaces the locally stored activations.
        cardActivationDAO.upsertAndDeleteOthers(newActivations);
    }

    /**
     * Load personal data ('me' from server and save it to dao)
     *
     * @param context application context for current language
     * @return the cardholder data loaded from server
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     * @throws NoInternetConnectionException if there is no internet connection
     * @throws NoAccountException            if there is no authenticator account
     * @throws AccountRetrievalException     if the authenticator account retrieval failed
     */
    public CardHolder loadPersonalDataRemote(final Context context)
            throws IOException, RestResultException, NoInternetConnectionException, AccountRetrievalException, NoAccountException {
        // The token is read before the overload checks connectivity, so a missing account throws
        // NoAccountException even when offline.
        return loadPersonalDataRemote(context, AuthUtil.getBearerToken(context));
    }

    public LiveData<List<CardHolder>> getCards() {
        return getDao().getCards();
    }

    public boolean deleteSubcard(final Context context, final Long id)
            throws NoAccountException, AccountRetrievalException, NoInternetConnectionException, IOException, RestResultException {

        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        final String token = AuthUtil.getBearerToken(context);
        // The server delete runs first, so a failed request leaves the local card in place.
        RestConnector.getInstance().deleteSubcard(token, id);
        // Returns false when no local row was removed, even though the server call succeeded.
        return getDao().deleteCard(id) > 0;
    }

    /**
     * Load personal data ('me' from server and save it to dao)
     *
     * @param context the application context
     * @param token   the auth token
     * @return the cardholder data loaded from server
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     * @throws NoInternetConnectionException if there is no internet connection
     */
    public CardHolder loadPersonalDataRemote(final Context context, final String token)
            throws IOException, RestResultException, NoInternetConnectionException {
        Logger.i(this, "Loading cardholder data from server");

        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();
        CardHolder newCardHolder = DTOUtil.unwrap(RestConnector.getInstance().getPersonalData(token));
        // When no holder could be unwrapped, nothing is stored, the additions are not loaded, and
        // null is returned.
        if (newCardHolder != null) {
            newCardHolder.setCurrentUser(true);
            upsert(newCardHolder);
            loadCardAdditions(context, token);
        }

        return newCardHolder;
    }

    public LiveData<List<Long>> getCardIds() {
        return getDao().getCardIds();
    }


    /**
     * Get the current valid activations for a specific cardholder ID
     *
     * @param cardHolderId the cardholder's ID
     * @return the current valid activation for this cardholder
     */
    public LiveData<CardActivation> getCurrentCardActivationFor(Long cardHolderId) {
        // The timestamp is fixed when this method is called. The returned LiveData does not move
        // on with the clock, so an activation that starts or ends later shows only after a new
        // call.
        long now = System.currentTimeMillis();
        return cardActivationDAO.getCurrentActiveFor(cardHolderId, now);
    }

    public Long getCurrentUserId() {
        return getDao().getCurrentUserId();
    }

    public void logout() {
        // Only the card holder DAO is cleared here; the authenticator account is not touched by
        // this method.
        getDao().clearAll();
    }

    public int getCardHolderCount() {
        return getDao().getCount();
    }

    public int getCardActivationCount() {
        return cardActivationDAO.getCount();
    }


    /**
     * Returns the value directly instead of LiveData, so the call blocks until the query has
     * finished.
     */
    public CardHolder _getCurrentUser() {
        return getDao()._getCurrentUser();
    }

    public LiveData<CardHolder> getSubcard(Long subCardId) {
        return getDao().getSubcard(subCardId);
    }

    /**
     * Register a new subcard relationship to the server and the local database
     *
     * @param context             the context
     * @param salutation          the selected salutation
     * @param academicTitlePrefix the entered academic title prefix
     * @param academicTitleSuffix the entered academic title postfix
     * @param firstName           the entered first name
     * @param lastname            the entered last name
     * @param dateOfBirth         the entered date of birth timestamp
     * @param imagePath           the selected image path or null if no image is set
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     * @throws NoInternetConnectionException if there is no internet connection
     * @throws NoAccountException            if there is no authenticator account
     * @throws AccountRetrievalException     if the authenticator account retrieval failed
     */
    public void registerSubcard(final Context context, final Salutation salutation, final String academicTitlePrefix,
                                final String academicTitleSuffix, final String firstName, final String lastname,
                                final long dateOfBirth, final String imagePath) throws IOException, RestResultException,
            NoInternetConnectionException, AccountRetrievalException, NoAccountException {

        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        final String token = AuthUtil.getBearerToken(context);
        DIOCardHolder dto = RestConnector.getInstance()
                .registerSubcard(token, salutation, academicTitlePrefix, academicTitleSuffix, firstName,
                        lastname, dateOfBirth);

        CardHolder cardHolder = DTOUtil.unwrap(dto);
        // A subcard is not marked as current user, so it never counts towards isRegistered.
        cardHolder.setImage(context, imagePath);

        upsert(cardHolder);
        // The server has already accepted the subcard at this point, so a failed reload is only
        // logged and registration still counts as successful.
        try {
            loadCardAdditions(context, token);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void update(final Context context, final Salutation salutation, final String firstName,
                       final String lastname, final String titlePrefix, final String titleSuffix,
                       final String addressLine1, final String addressLine2, final String zip,
                       final String city, final Country country, final String phone, final String locale,
                       final long dateOfBirth, final String imagePath) throws NoInternetConnectionException, IOException, RestResultException, AccountRetrievalException, NoAccountException {


        // Offline this method throws NoInternetConnectionException without changes.
        if (SystemHelper.isOnline(context)) {

            final String token = AuthUtil.getBearerToken(context);
            CardHolder model = DTOUtil.unwrap(RestConnector.getInstance()
                    .update(token, salutation, firstName, lastname, titlePrefix, titleSuffix, addressLine1,
                            addressLine2, zip, city, country, phone, locale, dateOfBirth));
            // The response is marked again as current user and main card so that the stored record
            // keeps both roles.
            model.setCurrentUser(true);
            model.setMainCard(true);
            // With a null path, the image stays as it was unwrapped from the response.
            if (imagePath != null)
                model.setImage(context, imagePath);

            update(model);

        } else {
            throw new NoInternetConnectionException();
        }
    }

    public void updateSubcard(final Context context, final Long subCardId, final Salutation salutation,
                              final String academicTitlePrefix, final String academicTitleSuffix,
                              final String firstName, final String lastname, final long dateOfBirth,
                              final String imagePath)
            throws NoInternetConnectionException, IOException, RestResultException, AccountRetrievalException, NoAccountException {

        // Offline this method throws NoInternetConnectionException without changes.
        if (SystemHelper.isOnline(context)) {

            final String token = AuthUtil.getBearerToken(context);
            CardHolder model = DTOUtil.unwrap(RestConnector.getInstance()
                    .updateSubcard(token, subCardId, salutation, academicTitlePrefix, academicTitleSuffix,
                            firstName, lastname, dateOfBirth));
            if (imagePath != null)
                model.setImage(context, imagePath);

            update(model);

        } else {
            throw new NoInternetConnectionException();
        }
    }


    /**
     * Request a SMS token for the given user ID
     *
     * @param context the context
     * @param userId  the given user ID
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     * @throws NoInternetConnectionException if there is no internet connection
     */
    public void requestSMSCode(final Context context, final Long userId)
            throws IOException, RestResultException, NoInternetConnectionException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        RestConnector.getInstance().requestSMSCode(userId);
    }

    /**
     * Request password forgot method from API for given user name
     *
     * @param context  the context
     * @param userName the given user name
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     * @throws NoInternetConnectionException if there is no internet connection
     */
    public void startPasswordReset(final Context context, final String userName)
            throws NoInternetConnectionException, IOException, RestResultException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        RestConnector.getInstance().sendPasswordForgotRequest(userName);
    }

    /**
     * Send feedback data to API
     *
     * @param context the context
     * @param name    the entered name
     * @param email   the entered email address
     * @param text    the entered feedback text
     * @throws NoInternetConnectionException if there is no internet connection
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     */
    public void sendFeedback(final Context context, final String name, final String email,
                             final String text)
            throws NoInternetConnectionException, IOException, RestResultException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        RestConnector.getInstance().sendFeedback(name, email, text);
    }


    public void activateWithSMSCode(final Activity context, final CardHolder cardMainHolder, final String code)
            throws NoInternetConnectionException, IOException, RestResultException, AuthenticatorException,
            DecryptionException, OperationCanceledException, ExecutionException, InterruptedException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        // Tasks.await blocks the calling thread, so it must not run on the main thread. A failed
        // token request throws before the SMS code is sent.
        Task<String> firebaseToken = FirebaseMessaging.getInstance().getToken();
        Tasks.await(firebaseToken);

        // The token returned by the SMS activation serves as the automatic login credential, with
        // the phone number as user name.
        String xToken = RestConnector.getInstance().activateWithSMSCode(cardMainHolder.getId(), code);
        autoLogin(context, cardMainHolder.getPhone(), xToken, firebaseToken.getResult());
    }


    /**
     * Register a new user with a scanned QR code on the server
     *
     * @param context    the context
     * @param scanResult the scanned result from the card scanner
     * @param email      the email address for the new user
     * @param password   the password for the new user
     * @throws NoInternetConnectionException if there is no internet connection
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     */
    public void registerWithQrCode(final Context context, final ScanResult scanResult,
                                   final String email, final String password)
            throws NoInternetConnectionException, IOException, RestResultException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();

        String language = LanguageUtil.getSupportedIso2Language(context);
        // Only the server is called; nothing is stored locally and no login happens here.
        RestConnector.getInstance().registerWithQrCode(scanResult, email, password, language);
    }


    /**
     * Add new card and update local DB data
     *
     * @param context    the context
     * @param scanResult the scanned result from the card scanner
     * @throws NoInternetConnectionException if there is no internet connection
     * @throws AccountRetrievalException     if the authenticator account retrieval failed
     * @throws NoAccountException            if there is no authenticator account
     * @throws IOException                   in case of an IO exception during the REST call
     * @throws RestResultException             in case of an error response from the server
     */
    public void addCard(final Context context, final ScanResult scanResult)
            throws NoInternetConnectionException, AccountRetrievalException, NoAccountException,
            IOException, RestResultException {
        if (!SystemHelper.isOnline(context))
            throw new NoInternetConnectionException();
        final String token = AuthUtil.getBearerToken(context);
        RestConnector.getInstance().addCard(token, scanResult);
        // Reloads subcards and activations so the newly added card appears in the local data.
        loadCardAdditions(context, token);
    }
}
