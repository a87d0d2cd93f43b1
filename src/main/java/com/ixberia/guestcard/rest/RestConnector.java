/*
 * Wraps the Retrofit client for the guest-card backend in one eagerly created instance and turns
 * each endpoint into a blocking call that returns the unwrapped payload or throws
 * RestResultException. init must run first, because it builds the RestInterface proxy held in the
 * shared service field, and every request reaches that proxy through getService. Most public
 * methods only reorder arguments, add device details or pick an overload, then pass the Call to
 * execute, which checks the HTTP status and the RestResult code before returning the inner object.
 * Every request runs on the calling thread, and network failures reach the caller as IOException.
 */
package com.ixberia.guestcard.rest;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixberia.guestcard.Config;
import com.ixberia.guestcard.exception.DecryptionException;
import com.ixberia.guestcard.exception.RestResultException;
import com.ixberia.guestcard.exception.UnknownKeyException;
import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Platform;
import com.ixberia.guestcard.model.enums.Salutation;
import com.ixberia.guestcard.model.scan.ScanResult;
import com.ixberia.guestcard.rest.dto.DTOPair;
import com.ixberia.guestcard.rest.dto.dio.benefit.DIOBenefit;
import com.ixberia.guestcard.rest.dto.dio.card.DIOCardActivation;
import com.ixberia.guestcard.rest.dto.dio.card.DIOCardHolder;
import com.ixberia.guestcard.rest.dto.dio.content.DIOMoreEntry;
import com.ixberia.guestcard.rest.dto.dio.content.DIONewsEntry;
import com.ixberia.guestcard.rest.dto.dio.event.DIOEvent;
import com.ixberia.guestcard.rest.dto.dio.gastronomy.DIOGastronomicCategory;
import com.ixberia.guestcard.rest.dto.dio.gastronomy.DIOGastronomicPoi;
import com.ixberia.guestcard.rest.dto.dio.interest.DIOInterest;
import com.ixberia.guestcard.rest.dto.dio.misc.DIOTokenWrapper;
import com.ixberia.guestcard.util.AuthUtil;
import com.ixberia.guestcard.util.EncryptionUtil;
import com.ixberia.guestcard.util.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton class which holds the rest services.
 */
public class RestConnector {

    /**
     * Retrofit proxy created by init. It is null until init runs, so a request made earlier throws
     * NullPointerException when getService's result is used.
     */
    private RestInterface service;

    /**
     * Created when the class loads. The constructor does nothing, so the only state this instance
     * ever gets comes from init.
     */
    private static final RestConnector ourInstance = new RestConnector();

    public static RestConnector getInstance() {
        return ourInstance;
    }

    private RestConnector() {
    }

    /**
     * Builds Retrofit on the shared Config.OK_HTTP_CLIENT with a Gson converter and replaces
     * service. RestInterface paths are relative and resolve against restServiceUrl, which Retrofit
     * requires to end in a slash. Calling init again swaps the proxy for all later calls.
     */
    public void init(final String restServiceUrl) {
        final Retrofit retrofit = new Retrofit.Builder()
                .client(Config.OK_HTTP_CLIENT)
                .baseUrl(restServiceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(RestInterface.class);
    }

    /**
     * Arguments are matched by position to RestInterface.register, whose order differs from this
     * signature: phone comes third, and birthday comes before language and the address fields. Any
     * change here must follow the interface order. The long birthday is boxed to the interface's
     * Long.
     */
    public DIOCardHolder register(
            final String email,
            final String password,
            final Salutation salutation,
            final String firstname,
            final String lastname,
            final String titlePrefix,
            final String titleSuffix,
            final String street,
            final String addition,
            final String zip,
            final String city,
            final Country country,
            final String phone,
            final String language,
            final long birthday) throws IOException, RestResultException {
        return execute(getService().register(
                email,
                password,
                phone,
                salutation,
                firstname,
                lastname,
                titlePrefix,
                titleSuffix,
                birthday,
                language,
                street,
                addition,
                zip,
                city,
                country
        ));
    }

    /**
     * Same field set as register but without email. In the interface order, password comes before
     * phone.
     */
    public DIOCardHolder registerMobile(
            final String phone,
            final String password,
            final Salutation salutation,
            final String firstName,
            final String lastName,
            final String titlePrefix,
            final String titleSuffix,
            final String street,
            final String addressAddition,
            final String postalCode,
            final String city,
            final Country country,
            final String language,
            final long birthDate) throws IOException, RestResultException {
        return execute(getService().registerByMobile(
                password,
                phone,
                salutation,
                firstName,
                lastName,
                titlePrefix,
                titleSuffix,
                birthDate,
                language,
                street,
                addressAddition,
                postalCode,
                city,
                country
        ));
    }

    /**
     * One request returns both the categories and the points of interest, bundled in a DTOPair.
     */
    public DTOPair<List<DIOGastronomicCategory>, List<DIOGastronomicPoi>> getGastronomicEntries(
            final String currentDisplayLang
    ) throws RestResultException, IOException {
        return execute(getService().getGastronomyEntries(currentDisplayLang));
    }

    public List<DIONewsEntry> getNewsEntries(final String currentDisplayLang) throws RestResultException, IOException {
        return execute(getService().getNews(currentDisplayLang));
    }

    public List<DIOMoreEntry> getMoreEntries(final String currentDisplayLang) throws RestResultException, IOException {
        return execute(getService().getMore(currentDisplayLang));
    }

    public List<DIOEvent> getEvents(final String currentDisplayLang) throws RestResultException, IOException {
        return execute(getService().getEvents(currentDisplayLang));
    }

    /**
     * A null token selects the overload without an Authorization header, so the same endpoint is
     * requested anonymously. A non-null token goes into the header exactly as given, so it must
     * already hold the full header value.
     */
    public List<DIOBenefit> getBenefits(
            final String bearerToken,
            final String currentDisplayLang
    ) throws RestResultException, IOException {
        if (bearerToken != null) {
            return execute(getService().getBenefits(bearerToken, currentDisplayLang));
        } else {
            return execute(getService().getBenefits(currentDisplayLang));
        }
    }

    public List<DIOInterest> getInterests(
            final String bearerToken,
            final String currentDisplayLang
    ) throws RestResultException, IOException {
        // No null check here, unlike getBenefits; the token is passed straight into the
        // Authorization header.
        return execute(getService().getInterests(bearerToken, currentDisplayLang));
    }

    public boolean selectInterests(
            final String token,
            final List<Long> selectedInterests
    ) throws RestResultException, IOException {
        // Uses _execute instead of execute. A non-2xx status still throws, but a 2xx body whose
        // result code is not OK returns false instead of throwing. For example, resultCode 901
        // yields false, and 0 yields true.
        return _execute(getService().selectInterests(token, selectedInterests)).isOK();
    }

    public List<DIOCardActivation> getCardActivations(
            final String bearerToken,
            final boolean includeSubCards,
            final String currentDisplayLang
    ) throws IOException, RestResultException {
        // includeSubCards is sent as the query text "true" or "false".
        return execute(getService().getActivations(bearerToken, includeSubCards, currentDisplayLang));
    }

    public DIOCardHolder getPersonalData(final String bearerToken) throws RestResultException, IOException {
        return execute(getService().getPersonalData(bearerToken));
    }

    /**
     * Sends the username and password as an HTTP Basic Authorization header built by OkHttp's
     * Credentials.basic, together with device details. It then decrypts the returned token with
     * the key delivered in the same DIOTokenWrapper and returns the decrypted string.
     */
    public String login(
            final Context context,
            final String username,
            final String password,
            final String fcmToken
    ) throws RestResultException, IOException, DecryptionException {
        final String credentials = Credentials.basic(username, password);
        // The Android ID gets the prefix "c_". autoLogin and registerPush derive the same value in
        // the same way, so all three calls send one id for a given device.
        final String deviceId = "c_" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String model = Build.MODEL;
        final String manufacturer = Build.MANUFACTURER;
        // For example, manufacturer "Acme" and model "X1" give the device name "Acme X1".
        final String deviceName = manufacturer + " " + model;
        // Sends the numeric API level as text, for example 33 becomes "33".
        final String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        try {
            final DIOTokenWrapper tokenWrapper = execute(getService().login(credentials, deviceId, deviceName, osVersion, Platform.Android, fcmToken));
            final String key = tokenWrapper.getKey();
            final String token = tokenWrapper.getToken();
            // Both token and key come from the server response. GeneralSecurityException and
            // UnknownKeyException are logged and rewrapped as DecryptionException, so callers
            // catch one type for decryption failures. RestResultException and IOException from
            // execute are not caught here and pass through unchanged.
            return EncryptionUtil.decryptAES(token, key);
        } catch (final GeneralSecurityException | UnknownKeyException e) {
            Logger.e(this, e);
            throw new DecryptionException(e);
        }
    }

    /**
     * Works like login but sends no Authorization header: the stored loginCredential goes in the
     * "token" form field instead of a username and password. The result is decrypted and failures
     * are wrapped the same way.
     */
    public String autoLogin(final Context context, final String loginCredential, final String fcmToken) throws RestResultException, IOException, DecryptionException {
        final String deviceId = "c_" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String model = Build.MODEL;
        final String manufacturer = Build.MANUFACTURER;
        final String deviceName = manufacturer + " " + model;
        final String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        try {
            final DIOTokenWrapper tokenWrapper = execute(getService().autoLogin(loginCredential, deviceId, deviceName, osVersion, Platform.Android, fcmToken));
            final String key = tokenWrapper.getKey();
            final String token = tokenWrapper.getToken();
            return EncryptionUtil.decryptAES(token, key);
        } catch (final GeneralSecurityException | UnknownKeyException e) {
            Logger.e(this, e);
            throw new DecryptionException(e);
        }
    }

    public Integer registerPush(final Context context, final String bearerToken, final String fcmToken) throws RestResultException, IOException {
        // When AuthUtil.hasAccount is false, no request is made and ERROR_LOCAL_UNAUTHORIZED
        // (-110) is returned as a value, not thrown, so callers must check the returned Integer.
        if (AuthUtil.hasAccount(context)) {
            final String deviceId = "c_" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return execute(getService().registerPush(bearerToken, deviceId, fcmToken));
        }
        return ReturnConstants.ERROR_LOCAL_UNAUTHORIZED;
    }

    /**
     * Checks only the HTTP status. A non-2xx status throws with the status code alone, while a 2xx
     * body is returned as it is, possibly null, leaving the RestResult code for the caller to
     * read.
     */
    private static <T> T _execute(final Call<T> call) throws IOException, RestResultException {
        final Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new RestResultException(response.code());
        }
        return response.body();
    }

    /**
     * Turns a Call into its payload. Success means a 2xx status and a non-null body whose result
     * code is OK. A 2xx status with a bad or missing body, the statuses 409 and 401, and every
     * other status each throw RestResultException, carrying the HTTP code and a result code chosen
     * as the steps below show.
     */
    private <T, V extends RestResult<T>> T execute(final Call<V> call) throws RestResultException, IOException {
        final Response<V> response = call.execute();
        if (response.isSuccessful()) {
            final V result = response.body();
            if (result != null && result.isOK()) {
                return result.getReturnObject();
            } else {
                // Example: HTTP 200 with resultCode 904 throws (200, 904). A 204 response, for
                // which Retrofit gives a null body, throws (204, 999).
                throw new RestResultException(response.code(), result != null ? result.getResultCode() : ReturnConstants.ERROR_INTERNAL);
            }
        } else if (response.code() == 409) {
            throw new RestResultException(response.code(), ReturnConstants.ERROR_CONFLICT);
        } else if (response.code() == 401) {
            throw new RestResultException(response.code(), ReturnConstants.ERROR_LOCAL_UNAUTHORIZED);
        } else {
            if (response.errorBody() != null) {
                try {
                    // The error body is raw text that Retrofit does not convert, so a fresh Gson
                    // parses it. The raw RestResult type is enough because only the result code is
                    // read. Example: 400 with {"resultCode":901} throws (400, 901). Reading the
                    // body can itself throw IOException, which propagates.
                    final RestResult<T> restResult = new Gson().fromJson(response.errorBody().string(), RestResult.class);
                    if (restResult != null) {
                        // This exception is not a JsonSyntaxException, so the catch below lets it
                        // leave the method and it never reaches the generic throw.
                        throw new RestResultException(response.code(), restResult.getResultCode());
                    }
                } catch (final JsonSyntaxException ex) {
                    // An unparsable error body is only logged; control then falls through to the
                    // generic exception.
                    Logger.e(this, ex);
                }
            }
            // Reached when there is no error body, when the body parses to null (for example empty
            // text), or when parsing failed. The status reported is 500 whatever the real one was,
            // so a 503 with an HTML body becomes (500, 999).
            throw new RestResultException(500, ReturnConstants.ERROR_INTERNAL);
        }
    }

    private static <T> T getReturnObjectOrFail(final Response<RestResult<T>> response) throws RestResultException {
        if (!response.isSuccessful()) {
            throw new RestResultException(response.code());
        }
        final RestResult<T> result = response.body();
        if (!result.isOK()) {
            throw new RestResultException(response.code(), result.getResultCode());
        }
        return response.body().getReturnObject();
    }

    private static <T> boolean isSuccessful(final Response<RestResult<T>> response) {
        return response.isSuccessful() ? response.body().isOK() : false;
    }

    private RestInterface getService() {
        return service;
    }

    public List<DIOCardHolder> getSubcards(final String bearerToken) throws IOException, RestResultException {
        return execute(getService().getSubcards(bearerToken));
    }

    public DIOCardHolder registerSubcard(
            final String bearerToken,
            final Salutation salutation,
            final String academicTitlePrefix,
            final String academicTitleSuffix,
            final String firstName,
            final String lastName,
            final long birthDate
    ) throws IOException, RestResultException {
        // The interface expects the first and last name before the title prefix and suffix, so the
        // argument order differs from this method's parameters.
        return execute(getService().addSubCard(
                bearerToken,
                salutation,
                firstName,
                lastName,
                academicTitlePrefix,
                academicTitleSuffix,
                birthDate));
    }

    public DIOCardHolder update(
            final String bearerToken,
            final Salutation salutation,
            final String firstName,
            final String lastName,
            final String titlePrefix,
            final String titleSuffix,
            final String street,
            final String addressAddition,
            final String postalCode,
            final String city,
            final Country country,
            final String phone,
            final String language,
            final long birthDate) throws IOException, RestResultException {
        // Same positional reordering as register: phone comes first after the token, and birthDate
        // comes before language and the address fields. No email or password is sent.
        return execute(getService().update(
                bearerToken,
                phone,
                salutation,
                firstName,
                lastName,
                titlePrefix,
                titleSuffix,
                birthDate,
                language,
                street,
                addressAddition,
                postalCode,
                city,
                country
        ));
    }

    public Integer sendPasswordForgotRequest(final String emailOrPhone) throws IOException, RestResultException {
        // Leading and trailing whitespace is removed before sending, because the single field
        // accepts either an email address or a phone number.
        return execute(getService().forgotPassword(emailOrPhone.trim()));
    }

    public DIOCardHolder updateSubcard(
            final String bearerToken,
            final Long cardHolderId,
            final Salutation salutation,
            final String academicTitlePrefix,
            final String academicTitleSuffix,
            final String firstName,
            final String lastName,
            final long birthday) throws IOException, RestResultException {
        // cardHolderId is sent as the "id" field and picks which sub card the server changes. The
        // remaining fields follow the interface order.
        return execute(getService().updateSubCard(
                bearerToken,
                cardHolderId,
                salutation,
                firstName,
                lastName,
                academicTitlePrefix,
                academicTitleSuffix,
                birthday
        ));
    }

    /**
     * Returns the Integer payload from the server's RestResult.
     */
    public Integer deleteSubcard(final String currentToken, final Long id) throws IOException, RestResultException {
        return execute(getService().deleteSubCard(currentToken, id));
    }

    public Integer sendFeedback(final String userName, final String emailAddress, final String message) throws IOException, RestResultException {
        // The form fields are built as a map so that name and email are left out entirely when
        // null, while message is always added. The keys become the form field names, and the
        // request carries no Authorization header.
        final Map<String,String> inputs = new HashMap<>();
        inputs.put("message", message);
        if (userName != null) {
            inputs.put("name", userName);
        }
        if (emailAddress != null) {
            inputs.put("email", emailAddress);
        }
        return execute(getService().sendFeedback(inputs));
    }

    public void requestSMSCode(final Long cardHolderId) throws IOException, RestResultException {
        // The payload is discarded; success is signalled only by the absence of an exception.
        execute(getService().sendActivationCode(cardHolderId));
    }

    public String activateWithSMSCode(final Long id, final String smsCode) throws IOException, RestResultException {
        // Returns the String payload that the activation endpoint delivers for a correct code.
        return execute(getService().activate(id, smsCode));
    }

    public void registerWithQrCode(final ScanResult scanResult, final String mailAddress, final String password, final String language) throws IOException, RestResultException {
        // Sends the token and card id from the scanned ScanResult together with the new account's
        // email, password and language. The Void payload means completing without an exception is
        // the only sign of success.
        execute(getService().registerWith(
                mailAddress,
                scanResult.getToken(),
                scanResult.getCardId(),
                password,
                language
        ));
    }

    public void addCard(final String currentToken, final ScanResult scanResult) throws IOException, RestResultException {
        // Attaches the scanned card to the account behind currentToken, using the same card id and
        // token fields from the ScanResult as registerWithQrCode.
        execute(getService().addCard(
                currentToken,
                scanResult.getCardId(),
                scanResult.getToken()
        ));
    }
}
