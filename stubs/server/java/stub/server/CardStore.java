/*
 * Stand-in for the guest-card REST server: card holders (accounts with their main card,
 * companions, issued guest cards), activations, access tokens, one-time auto-login credentials,
 * SMS codes, interests, feedback, and an outbox of the mails and SMS it would send. Tokens are
 * encrypted as in /work/helpers/ENCRYPTION.md (AES/ECB/PKCS5Padding, key table by key id, Base64).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class CardStore {

    static final int OK = 0;
    static final int INVALID_PARAMETERS = 901;
    static final int INVALID_EMAIL = 902;
    static final int INVALID_PASSWORD = 903;
    static final int EMAIL_IN_USE = 904;
    static final int INVALID_PHONE = 905;
    static final int INVALID_OR_EXPIRED_TOKEN = 906;
    static final int PHONE_IN_USE = 907;
    static final int NO_MATCHING_SMS_CODE = 908;
    static final int LIMIT_REACHED = 910;
    static final int INTERNAL = 999;

    static final int MAX_COMPANIONS = 5;
    private static final long CREDENTIAL_TTL = 7 * 24 * 3_600_000L;
    private static final long SMS_CODE_TTL = 15 * 60_000L;
    private static final int QR_KEY = 2;
    private static final Map<String, String> KEYS = Map.of(
            "1", "Gc7tRw2pLx9vKm4Q",
            "2", "Hd8uSx3qMy0wLn5R",
            "3", "Je9vTy4rNz1xMo6S");

    /** A business error: HTTP status (200 for a 9xx code in the envelope) and result code. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(final int status, final int code) {
            super(status + "/" + code, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * Serialized as DIOCardHolder; transient fields stay on the server. A main card with a
     * password is an account: its e-mail or phone is the login, and its owner is itself.
     */
    static final class Holder {
        Long id;
        Long birthDate;
        String language;
        String email;
        String phone;
        String salutation;
        String firstName;
        String lastName;
        String academicTitlePrefix;
        String academicTitleSuffix;
        JsonObject address;
        boolean main;
        transient Long owner;
        transient String registerToken;
        transient Long validFrom;
        transient boolean used;
        transient String passwordHash;
        transient boolean verified;
        transient Set<Long> interests = new LinkedHashSet<>();
        transient Map<String, String> devices = new LinkedHashMap<>();
    }

    /** A one-time credential or SMS code for the account with id holder, valid until expiry. */
    private record Code(String code, long holder, long expiry) {
    }

    private final SecureRandom random = new SecureRandom();
    private final String root;
    private final ContentStore content;
    private final Map<Long, Holder> holders = new LinkedHashMap<>();
    private final List<JsonObject> activations = new ArrayList<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Code> credentials = new HashMap<>();
    private final Map<Long, Code> smsCodes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<String> outbox = new ArrayList<>();
    private long nextId = 10_000;
    boolean echo;

    CardStore(final ContentStore content, final String root) {
        this.content = content;
        this.root = root;
        for (final JsonElement e : content.array("holders")) {
            final JsonObject h = e.getAsJsonObject();
            final Holder holder = new Gson().fromJson(h, Holder.class);
            holder.owner = h.has("owner") ? h.get("owner").getAsLong() : null;
            holder.registerToken = h.has("registerToken") ? h.get("registerToken").getAsString() : null;
            holder.validFrom = h.has("validFrom") ? h.get("validFrom").getAsLong() : null;
            holder.used = holder.owner != null;
            holder.passwordHash = h.has("password") ? hash(holder.id, h.get("password").getAsString()) : null;
            holder.verified = h.has("verified") && h.get("verified").getAsBoolean();
            if (h.has("interests")) {
                h.getAsJsonArray("interests").forEach(i -> holder.interests.add(i.getAsLong()));
            }
            holders.put(holder.id, holder);
        }
        content.array("activations").forEach(a -> activations.add(a.getAsJsonObject()));
    }

    // ---- test and console side ----

    /** The text the QR code of issued card cardId holds: {version, key, payload}. */
    String qrText(final long cardId) {
        final Holder holder = holders.get(cardId);
        if (holder == null || holder.registerToken == null) {
            throw new IllegalArgumentException("no issued card " + cardId);
        }
        final JsonObject scan = new JsonObject();
        scan.addProperty("cardId", holder.id);
        scan.addProperty("token", holder.registerToken);
        scan.addProperty("validFrom", holder.validFrom);
        scan.addProperty("birthdate", holder.birthDate);
        final JsonObject qr = new JsonObject();
        qr.addProperty("version", 1);
        qr.addProperty("key", QR_KEY);
        qr.addProperty("payload", encrypt(scan.toString(), String.valueOf(QR_KEY)));
        return qr.toString();
    }

    /** A dynamic link with a fresh one-time auto-login credential for the account of userName. */
    String dynamicLink(final String userName) {
        final Holder account = findAccount(userName);
        if (account == null) {
            throw new IllegalArgumentException("no account " + userName);
        }
        // The app reads the query value (decoded once) and URL-decodes it again before Base64.
        final String id = Base64.getEncoder().encodeToString(userName(account).getBytes(StandardCharsets.UTF_8));
        return root + "link?autoLoginToken=" + enc(newCredential(account)) + "&id=" + enc(enc(id));
    }

    List<Long> issuedCardIds() {
        return holders.values().stream().filter(h -> h.registerToken != null && !h.used).map(h -> h.id).collect(Collectors.toList());
    }

    List<String> userNames() {
        return holders.values().stream().filter(h -> h.passwordHash != null).map(CardStore::userName).collect(Collectors.toList());
    }

    List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    Map<String, String> pushTokens(final String userName) {
        return new LinkedHashMap<>(findAccount(userName).devices);
    }

    // ---- endpoints ----

    /** A main card and a pending account, activated by the mailed link, or by SMS code (byMobile). */
    Holder register(final Map<String, String> f, final boolean byMobile) {
        final String email = byMobile ? null : f.get("email");
        final String phone = phone(f.get("phone"));
        failIf(blank(f.get("password")) || byMobile && phone == null, INVALID_PARAMETERS);
        requireNames(f);
        if (!byMobile) {
            checkEmail(email);
        }
        checkPhone(phone, null);
        checkPassword(f.get("password"));
        final Holder holder = newHolder(null, f);
        holder.email = email;
        setAddress(holder, f);
        makeAccount(holder, f.get("password"));
        if (byMobile) {
            sendSmsCode(holder);
        }
        return holder;
    }

    /** Basic credentials (e-mail or phone, password); 401 unless they match a verified account. */
    JsonObject login(final String authorization, final Map<String, String> f) {
        String decoded = "";
        if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.ISO_8859_1);
            } catch (final IllegalArgumentException ex) {
                decoded = "";
            }
        }
        final int colon = decoded.indexOf(':');
        final Holder account = colon < 0 ? null : findAccount(decoded.substring(0, colon));
        failIf(account == null || !account.verified || !account.passwordHash.equals(hash(account.id, decoded.substring(colon + 1))), 401);
        return issueAccessToken(account, f);
    }

    JsonObject autoLogin(final Map<String, String> f) {
        final Code credential = f.get("token") == null ? null : credentials.remove(f.get("token"));
        failIf(credential == null || credential.expiry() < System.currentTimeMillis(), INVALID_OR_EXPIRED_TOKEN);
        final Holder account = holders.get(credential.holder());
        account.verified = true;
        return issueAccessToken(account, f);
    }

    Integer sendActivationCode(final Map<String, String> f) {
        final Holder holder = holders.get(parseLong(f.get("id")));
        failIf(holder == null || holder.passwordHash == null || holder.phone == null, INVALID_PARAMETERS);
        sendSmsCode(holder);
        return OK;
    }

    /** Checks the SMS code of card holder id; answers a one-time auto-login credential. */
    String activate(final Map<String, String> f) {
        final Code code = smsCodes.get(parseLong(f.get("id")));
        failIf(code == null || !code.code().equals(f.get("code")) || code.expiry() < System.currentTimeMillis(), NO_MATCHING_SMS_CODE);
        smsCodes.remove(code.holder());
        holders.get(code.holder()).verified = true;
        return newCredential(holders.get(code.holder()));
    }

    /** The account behind "Bearer &lt;access token&gt;", or 401. */
    Holder account(final String authorization) {
        final Holder account = optionalAccount(authorization);
        failIf(account == null, 401);
        return account;
    }

    Holder optionalAccount(final String authorization) {
        final boolean bearer = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7);
        final Long id = bearer ? accessTokens.get(authorization.substring(7).trim()) : null;
        return id == null ? null : holders.get(id);
    }

    List<Holder> subcards(final Holder account) {
        return holders.values().stream().filter(h -> account.id.equals(h.owner) && !h.main).collect(Collectors.toList());
    }

    JsonArray activations(final Holder account, final boolean includeSubCards, final String lang) {
        final Set<Long> cards = new LinkedHashSet<>(List.of(account.id));
        if (includeSubCards) {
            subcards(account).forEach(h -> cards.add(h.id));
        }
        final JsonArray out = new JsonArray();
        for (final JsonObject activation : activations) {
            if (cards.contains(activation.get("cardId").getAsLong())) {
                final JsonObject a = ContentStore.localize(activation, lang).getAsJsonObject();
                a.addProperty("qrcodeContent", "GC-" + a.get("cardId").getAsLong() + "-" + a.get("id").getAsLong());
                out.add(a);
            }
        }
        return out;
    }

    Holder update(final Holder account, final Map<String, String> f) {
        requireNames(f);
        final String phone = phone(f.get("phone"));
        checkPhone(phone, account);
        failIf(phone == null && account.email == null, INVALID_PHONE);
        profile(account, f);
        setAddress(account, f);
        return account;
    }

    Holder registerSubCard(final Holder account, final Map<String, String> f) {
        requireNames(f);
        failIf(subcards(account).size() >= MAX_COMPANIONS, LIMIT_REACHED);
        final Holder holder = newHolder(account, f);
        holder.language = account.language;
        return holder;
    }

    Holder updateSubCard(final Holder account, final Map<String, String> f) {
        final Holder holder = ownSubcard(account, f.get("id"));
        requireNames(f);
        profile(holder, f);
        return holder;
    }

    /** Removes the companion and its activations; answers the number of companions left. */
    Integer deleteSubCard(final Holder account, final Map<String, String> f) {
        final Holder holder = ownSubcard(account, f.get("id"));
        holders.remove(holder.id);
        activations.removeIf(a -> a.get("cardId").getAsLong() == holder.id);
        return subcards(account).size();
    }

    Integer forgotPassword(final Map<String, String> f) {
        final Holder account = f.get("emailOrMobile") == null ? null : findAccount(f.get("emailOrMobile"));
        failIf(account == null, INVALID_PARAMETERS);
        send("to " + userName(account) + ": reset your password: " + root + "reset?token=" + randomToken());
        return outbox.size();
    }

    Integer feedback(final Map<String, String> f) {
        failIf(blank(f.get("message")), INVALID_PARAMETERS);
        feedback.add(new HashMap<>(f));
        return feedback.size();
    }

    JsonElement interests(final Holder account, final String lang) {
        final JsonArray list = content.list("interests", lang).getAsJsonArray();
        list.forEach(i -> i.getAsJsonObject().addProperty("selected",
                account != null && account.interests.contains(i.getAsJsonObject().get("id").getAsLong())));
        return list;
    }

    void selectInterests(final Holder account, final String body) {
        final Set<Long> known = new LinkedHashSet<>();
        content.array("interests").forEach(i -> known.add(i.getAsJsonObject().get("id").getAsLong()));
        final Set<Long> selected = new LinkedHashSet<>();
        try {
            new Gson().fromJson(body, JsonArray.class).forEach(i -> selected.add(i.getAsLong()));
        } catch (final RuntimeException ex) {
            failIf(true, INVALID_PARAMETERS);
        }
        failIf(!known.containsAll(selected), INVALID_PARAMETERS);
        account.interests.clear();
        account.interests.addAll(selected);
    }

    /** The issued card becomes the main card of a new account; 409 if the card can't be taken. */
    void registerWithCard(final Map<String, String> f) {
        final Holder card = takeableCard(f);
        checkEmail(f.get("email"));
        checkPassword(f.get("password"));
        take(card, card, true);
        card.email = f.get("email");
        card.language = f.get("language") != null ? f.get("language") : card.language;
        makeAccount(card, f.get("password"));
    }

    /** The issued card joins the caller's account as a sub card; 409 if it can't be taken. */
    void reassign(final Holder account, final Map<String, String> f) {
        take(takeableCard(f), account, false);
    }

    Integer pushReg(final Holder account, final Map<String, String> f) {
        failIf(blank(f.get("deviceId")), INVALID_PARAMETERS);
        account.devices.put(f.get("deviceId"), f.get("fcmToken"));
        return account.devices.size();
    }

    // ---- rules ----

    /** Throws Fail with the HTTP status (401, 409) or, in a 200 envelope, the result code (9xx). */
    private static void failIf(final boolean failed, final int code) {
        if (failed) {
            throw code < 600 ? new Fail(code, INTERNAL) : new Fail(200, code);
        }
    }

    private Holder takeableCard(final Map<String, String> f) {
        final Holder card = holders.get(parseLong(f.get("cardId")));
        failIf(card == null || card.registerToken == null || card.used || card.owner != null
                || !card.registerToken.equals(f.get("token")), 409);
        return card;
    }

    private static void take(final Holder card, final Holder account, final boolean main) {
        card.owner = account.id;
        card.main = main;
        card.used = true;
    }

    private Holder ownSubcard(final Holder account, final String id) {
        final Holder holder = holders.get(parseLong(id));
        failIf(holder == null || holder.main || !account.id.equals(holder.owner), INVALID_PARAMETERS);
        return holder;
    }

    /** A new card held by account, or a new main card (account null). */
    private Holder newHolder(final Holder account, final Map<String, String> f) {
        final Holder holder = new Holder();
        holder.id = nextId++;
        holder.main = account == null;
        holder.owner = account == null ? holder.id : account.id;
        profile(holder, f);
        holders.put(holder.id, holder);
        return holder;
    }

    /** Gives a main card a login, pending until an auto-login link or an SMS code activates it. */
    private void makeAccount(final Holder holder, final String password) {
        holder.passwordHash = hash(holder.id, password);
        if (holder.email != null) {
            send("mail to " + holder.email + ": activate your account: " + dynamicLink(holder.email));
        }
    }

    private JsonObject issueAccessToken(final Holder account, final Map<String, String> f) {
        if (f.get("deviceId") != null) {
            account.devices.put(f.get("deviceId"), f.get("fcmToken"));
        }
        final String accessToken = randomToken();
        accessTokens.put(accessToken, account.id);
        final String key = String.valueOf(1 + random.nextInt(KEYS.size()));
        final JsonObject wrapper = new JsonObject();
        wrapper.addProperty("token", encrypt(accessToken, key));
        wrapper.addProperty("key", key);
        return wrapper;
    }

    private String newCredential(final Holder account) {
        final String credential = randomToken();
        credentials.put(credential, new Code(credential, account.id, System.currentTimeMillis() + CREDENTIAL_TTL));
        return credential;
    }

    private void sendSmsCode(final Holder holder) {
        final Code code = new Code(String.format("%06d", random.nextInt(1_000_000)), holder.id, System.currentTimeMillis() + SMS_CODE_TTL);
        smsCodes.put(holder.id, code);
        send("sms to " + holder.phone + ": activation code " + code.code());
    }

    /**
     * Nothing is mailed or texted: the message only joins the outbox and, with echo set, is
     * printed to standard output.
     */
    private void send(final String message) {
        outbox.add(message);
        if (echo) {
            System.out.println("outbox: " + message);
        }
    }

    private Holder findAccount(final String identifier) {
        final String phone = phone(identifier);
        return holders.values().stream()
                .filter(a -> a.passwordHash != null && (identifier.trim().equalsIgnoreCase(a.email) || phone.equals(a.phone)))
                .findFirst().orElse(null);
    }

    private static String userName(final Holder account) {
        return account.email != null ? account.email : account.phone;
    }

    private void checkEmail(final String email) {
        failIf(email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), INVALID_EMAIL);
        failIf(findAccount(email) != null, EMAIL_IN_USE);
    }

    /** A phone is optional; when given it must look like one and be no other account's login. */
    private void checkPhone(final String phone, final Holder self) {
        failIf(phone != null && !phone.matches("\\+?[0-9]{6,15}"), INVALID_PHONE);
        failIf(phone != null && holders.values().stream().anyMatch(a -> a != self && a.passwordHash != null && phone.equals(a.phone)), PHONE_IN_USE);
    }

    private static void checkPassword(final String password) {
        failIf(password == null || password.length() < 6, INVALID_PASSWORD);
    }

    private static void requireNames(final Map<String, String> f) {
        failIf(blank(f.get("firstName")) || blank(f.get("lastName")), INVALID_PARAMETERS);
    }

    /** Salutation, names, titles, birth date and language from the form; absent fields clear the value. */
    private static void profile(final Holder holder, final Map<String, String> f) {
        final String salutation = f.get("salutation");
        failIf(salutation != null && !salutation.equals("FEMALE") && !salutation.equals("MALE"), INVALID_PARAMETERS);
        holder.salutation = salutation;
        holder.firstName = f.get("firstName");
        holder.lastName = f.get("lastName");
        holder.academicTitlePrefix = f.get("titlePrefix");
        holder.academicTitleSuffix = f.get("titleSuffix");
        holder.birthDate = parseLong(f.get("birthDate"));
        holder.language = f.containsKey("language") ? f.get("language") : holder.language;
    }

    /** Phone and address of a main card; an address without any field is left out. */
    private static void setAddress(final Holder holder, final Map<String, String> f) {
        failIf(f.get("country") != null && !f.get("country").matches("[A-Z]{2}"), INVALID_PARAMETERS);
        holder.phone = phone(f.get("phone"));
        holder.address = new JsonObject();
        for (final String key : new String[] {"street", "addressAddition", "postalCode", "city", "country"}) {
            if (f.get(key) != null) {
                holder.address.addProperty(key, f.get(key));
            }
        }
        holder.address = holder.address.size() == 0 ? null : holder.address;
    }

    private static Long parseLong(final String value) {
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (final NumberFormatException ex) {
            throw new Fail(200, INVALID_PARAMETERS);
        }
    }

    private static String phone(final String phone) {
        return phone == null ? null : phone.replaceAll("[\\s()/-]", "");
    }

    private static boolean blank(final String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String enc(final String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private String randomToken() {
        final byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String hash(final long id, final String password) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest((id + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (final GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static String encrypt(final String plain, final String keyId) {
        try {
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEYS.get(keyId).getBytes(StandardCharsets.US_ASCII), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (final GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
