/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation that
 * RestConnector.init creates and RestConnector's methods call. Paths are relative to the base URL
 * given to init. Every method returns a Call of RestResult wrapping the payload type, which
 * RestConnector unwraps. Authenticated endpoints take the raw Authorization header value as a
 * parameter. @FormUrlEncoded methods send their @Field values as a form body, with enums and
 * numbers converted to text, while GET methods pass their options as query parameters.
 */
package com.ixberia.guestcard.rest;

import com.ixberia.guestcard.model.enums.Country;
import com.ixberia.guestcard.model.enums.Platform;
import com.ixberia.guestcard.model.enums.Salutation;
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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestInterface {

    // GENERAL

    @GET("v1.2/news/all")
    Call<RestResult<List<DIONewsEntry>>> getNews(
            @Query("lang") String currentDisplayLang
    );

    /**
     * Anonymous variant of the overload below. Both hit the same path; RestConnector picks one by
     * whether a token is present.
     */
    @GET("v1.2/benefits/all")
    Call<RestResult<List<DIOBenefit>>> getBenefits(
            @Query("lang") String currentDisplayLang
    );

    /**
     * Same endpoint with an Authorization header, so the server can tailor the benefit list to the
     * signed-in card holder.
     */
    @GET("v1.2/benefits/all")
    Call<RestResult<List<DIOBenefit>>> getBenefits(
            @Header("Authorization") final String bearerToken,
            @Query("lang") String currentDisplayLang
    );

    @GET("v1.0/events/all")
    Call<RestResult<List<DIOEvent>>> getEvents(
            @Query("lang") String currentDisplayLang
    );

    /**
     * A single response carries both lists, deserialized by Gson into a DTOPair.
     */
    @GET("v1.0/gastronomy/all")
    Call<RestResult<DTOPair<List<DIOGastronomicCategory>, List<DIOGastronomicPoi>>>> getGastronomyEntries(
            @Query("lang") String currentDisplayLang
    );

    @GET("v1.0/more/all")
    Call<RestResult<List<DIOMoreEntry>>> getMore(
            @Query("lang") String currentDisplayLang
    );

    /**
     * Unlike news or events, this request always carries an Authorization header, taken from the
     * caller as it is.
     */
    @GET("v1.0/interests/all")
    Call<RestResult<List<DIOInterest>>> getInterests(
            @Header("Authorization") final String bearerToken,
            @Query("lang") String currentDisplayLang
    );

    /**
     * The Gson converter serializes the id list as a JSON array body, for example ids 3 and 7
     * become [3,7]. The Void payload means only the result code matters.
     */
    @POST("v1.0/interests/select")
    Call<RestResult<Void>> selectInterests(
            @Header("Authorization") final String bearerToken,
            @Body final List<Long> selectedInterests);

    // CARD RELATED OPERATIONS

    @FormUrlEncoded
    @POST("v1.2/card/register")
    Call<RestResult<DIOCardHolder>> register(
            @Field("email") final String email,
            @Field("password") final String password,
            @Field("phone") final String mobilePhone,
            @Field("salutation") final Salutation salutation,
            @Field("firstName") final String firstName,
            @Field("lastName") final String lastName,
            @Field("titlePrefix") final String titlePrefix,
            @Field("titleSuffix") final String titleSuffix,
            @Field("birthDate") final Long birthDate,
            @Field("language") final String language,
            @Field("street") final String street,
            @Field("addressAddition") final String addressAddition,
            @Field("postalCode") final String postalCode,
            @Field("city") final String city,
            @Field("country") final Country country
    );

    /**
     * Same fields as register minus email, sent to a separate path.
     */
    @FormUrlEncoded
    @POST("v1.2/card/registerByMobile")
    Call<RestResult<DIOCardHolder>> registerByMobile(
            @Field("password") final String password,
            @Field("phone") final String mobilePhone,
            @Field("salutation") final Salutation salutation,
            @Field("firstName") final String firstName,
            @Field("lastName") final String lastName,
            @Field("titlePrefix") final String titlePrefix,
            @Field("titleSuffix") final String titleSuffix,
            @Field("birthDate") final Long birthDate,
            @Field("language") final String language,
            @Field("street") final String street,
            @Field("addressAddition") final String addressAddition,
            @Field("postalCode") final String postalCode,
            @Field("city") final String city,
            @Field("country") final Country country
    );

    /**
     * includeSubCards widens the list to activations of sub cards as well.
     */
    @GET("v1.2/card/activations")
    Call<RestResult<List<DIOCardActivation>>> getActivations(
            @Header("Authorization") final String bearerToken,
            @Query("includeSubCards") boolean includeSubCards,
            @Query("lang") String currentDisplayLang
    );

    /**
     * The bearer header alone identifies whose card holder data is returned.
     */
    @GET("v1.2/card/data")
    Call<RestResult<DIOCardHolder>> getPersonalData(
            @Header("Authorization") final String bearerToken
    );

    /**
     * Here the Authorization header carries the Basic credentials built by RestConnector.login,
     * not a bearer token. Platform is sent as the enum's text, and fcmToken is sent along with the
     * login.
     */
    @FormUrlEncoded
    @POST("v1.2/card/login")
    Call<RestResult<DIOTokenWrapper>> login(
            @Header("Authorization") final String credentials,
            @Field("deviceId") final String deviceId,
            @Field("model") final String deviceName,
            @Field("osVersion") final String osVersion,
            @Field("platform") final Platform platform,
            @Field("fcmToken") final String fcmToken
    );

    /**
     * No Authorization header: the stored credential travels in the "token" form field.
     */
    @FormUrlEncoded
    @POST("v1.2/card/autoLogin")
    Call<RestResult<DIOTokenWrapper>> autoLogin(
            @Field("token") final String loginCredential,
            @Field("deviceId") final String deviceId,
            @Field("model") final String deviceName,
            @Field("osVersion") final String osVersion,
            @Field("platform") final Platform platform,
            @Field("fcmToken") final String fcmToken
    );

    /**
     * Registers this device's push token with the account of the bearer token.
     */
    @FormUrlEncoded
    @POST("v1.2/card/pushReg")
    Call<RestResult<Integer>> registerPush(
            @Header("Authorization") final String bearerToken,
            @Field("deviceId") final String deviceId,
            @Field("fcmToken") final String fcmToken
    );

    /**
     * Same profile fields as register except email and password, and the account is taken from the
     * bearer header.
     */
    @FormUrlEncoded
    @POST("v1.2/card/update")
    Call<RestResult<DIOCardHolder>> update(
            @Header("Authorization") final String bearerToken,
            @Field("phone") final String mobilePhone,
            @Field("salutation") final Salutation salutation,
            @Field("firstName") final String firstName,
            @Field("lastName") final String lastName,
            @Field("titlePrefix") final String titlePrefix,
            @Field("titleSuffix") final String titleSuffix,
            @Field("birthDate") final Long birthDate,
            @Field("language") final String language,
            @Field("street") final String street,
            @Field("addressAddition") final String addressAddition,
            @Field("postalCode") final String postalCode,
            @Field("city") final String city,
            @Field("country") final Country country
    );

    /**
     * One field takes either an email address or a mobile number, and no authentication is needed.
     */
    @FormUrlEncoded
    @POST("v1.2/card/forgotPasswordEmailOrMobile")
    Call<RestResult<Integer>> forgotPassword(
            @Field("emailOrMobile") final String emailOrMobile
    );


    // CARD HOLDER RELATED OPERATIONS

    @GET("v1.2/card/subcards")
    Call<RestResult<List<DIOCardHolder>>> getSubcards(
            @Header("Authorization") final String bearerToken
    );

    /**
     * The id field selects which sub card changes; the other fields replace its profile data.
     */
    @FormUrlEncoded
    @POST("v1.2/card/sub/update")
    Call<RestResult<DIOCardHolder>> updateSubCard(
            @Header("Authorization") final String bearerToken,
            @Field("id") Long cardHolderId,
            @Field("salutation") final Salutation salutation,
            @Field("firstName") final String firstName,
            @Field("lastName") final String lastName,
            @Field("titlePrefix") final String academicTitlePrefix,
            @Field("titleSuffix") final String academicTitleSuffix,
            @Field("birthDate") final Long birthDate
    );

    /**
     * Deletes the sub card with the given id from the account behind the token; the payload is an
     * Integer.
     */
    @FormUrlEncoded
    @POST("v1.2/card/sub/delete")
    Call<RestResult<Integer>> deleteSubCard(
            @Header("Authorization") final String bearerToken,
            @Field("id") Long id
    );

    /**
     * Each map entry becomes one form field, so the set of fields sent depends on what
     * RestConnector put in the map.
     */
    @FormUrlEncoded
    @POST("v1.0/feedback/create")
    Call<RestResult<Integer>> sendFeedback(
            @FieldMap final Map<String,String> inputs
    );

    /**
     * Creates a sub card under the bearer's account. Titles are sent under the same titlePrefix
     * and titleSuffix names as on the main card.
     */
    @FormUrlEncoded
    @POST("v1.2/card/registerSubCard")
    Call<RestResult<DIOCardHolder>> addSubCard(
            @Header("Authorization") final String bearerToken,
            @Field("salutation") final Salutation salutation,
            @Field("firstName") final String firstName,
            @Field("lastName") final String lastName,
            @Field("titlePrefix") final String academicTitlePrefix,
            @Field("titleSuffix") final String academicTitleSuffix,
            @Field("birthDate") final Long birthDate
    );

    /**
     * Unauthenticated; only the card holder id is sent.
     */
    @FormUrlEncoded
    @POST("v1.2/card/sendActivationCode")
    Call<RestResult<Integer>> sendActivationCode(
            @Field("id") Long cardHolderId
    );

    /**
     * Sends the received code with the card holder id; the payload is a String.
     */
    @FormUrlEncoded
    @POST("v1.2/card/activate")
    Call<RestResult<String>> activate(
            @Field("id") Long cardHolderId,
            @Field("code") String sms_Code
    );

    /**
     * Creates an account from a scanned card: the token and card id come from the scan, and email,
     * password and language come from the form.
     */
    @FormUrlEncoded
    @POST("v1.2/ca/register")
    Call<RestResult<Void>> registerWith(
            @Field("email") final String email,
            @Field("token") final String registerToken,
            @Field("cardId") final Long cardHolderId,
            @Field("password") final String password,
            @Field("language") final String language
    );

    /**
     * Moves the scanned card to the authenticated account by sending the same cardId and token
     * fields as the registerWith endpoint.
     */
    @FormUrlEncoded
    @POST("v1.2/ca/reassign")
    Call<RestResult<Void>> addCard(
            @Header("Authorization") final String bearerToken,
            @Field("cardId") final Long cardHolderId,
            @Field("token") final String registerToken
    );
}
