/*
 * Stand-in for the guest-card REST server and the weather feed, which can't be had: a small
 * working server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 only.
 *   REST API (RestInterface):  http://127.0.0.1:<port>/api/v1.x/...   (envelope {resultCode, returnObject})
 *   weather feed:              http://127.0.0.1:<port>/weather/wetter_tirol_neu.json
 *   resource files:            http://127.0.0.1:<port>/res/<name>
 * Start: bash stubs/server/run.sh [port], or StubServer.start(port) in a test (port 0 = a free port).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {

    private static final String API = "/api/";

    /** One request: query and form parameters apart, the Authorization header and the raw body. */
    private record Req(Map<String, String> query, Map<String, String> form, String auth, String body) {
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String root;
    private final ContentStore content;
    private final CardStore cards;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private StubServer(final int port, final Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        final JsonObject raw = gson.fromJson(Files.readString(seed, StandardCharsets.UTF_8), JsonObject.class);
        content = new ContentStore(raw, root);
        cards = new CardStore(content, root);

        route("GET v1.2/news/all", r -> content.list("news", r.query().get("lang")));
        route("GET v1.2/benefits/all", r -> content.list("benefits", r.query().get("lang")));
        route("GET v1.0/events/all", r -> content.list("events", r.query().get("lang")));
        route("GET v1.0/more/all", r -> content.list("more", r.query().get("lang")));
        route("GET v1.0/gastronomy/all", r -> {
            final JsonObject pair = new JsonObject();
            pair.add("first", content.list("gastronomyCategories", r.query().get("lang")));
            pair.add("second", content.list("gastronomyPois", r.query().get("lang")));
            return pair;
        });
        route("GET v1.0/interests/all", r -> cards.interests(cards.optionalAccount(r.auth()), r.query().get("lang")));
        route("POST v1.0/interests/select", r -> {
            cards.selectInterests(cards.account(r.auth()), r.body());
            return null;
        });
        route("POST v1.0/feedback/create", r -> cards.feedback(r.form()));
        route("POST v1.2/card/register", r -> cards.register(r.form(), false));
        route("POST v1.2/card/registerByMobile", r -> cards.register(r.form(), true));
        route("GET v1.2/card/activations", r -> cards.activations(cards.account(r.auth()),
                "true".equals(r.query().get("includeSubCards")), r.query().get("lang")));
        route("GET v1.2/card/data", r -> cards.account(r.auth()));
        route("POST v1.2/card/login", r -> cards.login(r.auth(), r.form()));
        route("POST v1.2/card/autoLogin", r -> cards.autoLogin(r.form()));
        route("POST v1.2/card/pushReg", r -> cards.pushReg(cards.account(r.auth()), r.form()));
        route("POST v1.2/card/update", r -> cards.update(cards.account(r.auth()), r.form()));
        route("POST v1.2/card/forgotPasswordEmailOrMobile", r -> cards.forgotPassword(r.form()));
        route("GET v1.2/card/subcards", r -> cards.subcards(cards.account(r.auth())));
        route("POST v1.2/card/sub/update", r -> cards.updateSubCard(cards.account(r.auth()), r.form()));
        route("POST v1.2/card/sub/delete", r -> cards.deleteSubCard(cards.account(r.auth()), r.form()));
        route("POST v1.2/card/registerSubCard", r -> cards.registerSubCard(cards.account(r.auth()), r.form()));
        route("POST v1.2/card/sendActivationCode", r -> cards.sendActivationCode(r.form()));
        route("POST v1.2/card/activate", r -> cards.activate(r.form()));
        route("POST v1.2/ca/register", r -> {
            cards.registerWithCard(r.form());
            return null;
        });
        route("POST v1.2/ca/reassign", r -> {
            cards.reassign(cards.account(r.auth()), r.form());
            return null;
        });

        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts a server seeded from stubs/server/seed.json (or the file named by -Dstub.seed). */
    public static StubServer start(final int port) throws IOException {
        return start(port, Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")));
    }

    public static StubServer start(final int port, final Path seed) throws IOException {
        final StubServer server = new StubServer(port, seed);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The REST base URL, ending in "/", for RestConnector.init. */
    public String baseUrl() {
        return root + API.substring(1);
    }

    /** The weather base URL, ending in "/", for WeatherConnector.init. */
    public String weatherBaseUrl() {
        return root + "weather/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The text the QR code of issued guest card cardId holds: {"version":1,"key":2,"payload":...}. */
    public synchronized String qrText(final long cardId) {
        return cards.qrText(cardId);
    }

    /** A dynamic link ?autoLoginToken=..&id=.. for the account with this e-mail or phone. */
    public synchronized String dynamicLink(final String userName) {
        return cards.dynamicLink(userName);
    }

    /** Issued guest cards that no account holds yet. */
    public synchronized List<Long> issuedCardIds() {
        return cards.issuedCardIds();
    }

    /** The mails and SMS the server would have sent: activation links and codes, password resets. */
    public synchronized List<String> outbox() {
        return cards.outbox();
    }

    /** The push tokens registered for the account with this e-mail or phone, by device id. */
    public synchronized Map<String, String> pushTokens(final String userName) {
        return cards.pushTokens(userName);
    }

    private void route(final String key, final Function<Req, Object> handler) {
        routes.put(key.replace(" ", " " + API), handler);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final byte[] file = path.startsWith("/res/") ? content.file(path.substring(5)) : null;
        if (file != null) {
            send(exchange, 200, ContentStore.mimeType(path), file);
            return;
        }
        if (path.equals("/weather/wetter_tirol_neu.json")) {
            sendJson(exchange, 200, content.weather());
            return;
        }
        final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        final String type = exchange.getRequestHeaders().getFirst("Content-Type");
        final Req req = new Req(parse(exchange.getRequestURI().getRawQuery()),
                parse(type != null && type.startsWith("application/x-www-form-urlencoded") ? body : null),
                exchange.getRequestHeaders().getFirst("Authorization"), body);
        final JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            final Function<Req, Object> handler = routes.getOrDefault(exchange.getRequestMethod() + " " + path, r -> {
                throw new CardStore.Fail(404, CardStore.INTERNAL);
            });
            final Object result;
            synchronized (this) {
                result = handler.apply(req);
            }
            envelope.addProperty("resultCode", CardStore.OK);
            if (result != null) {
                envelope.add("returnObject", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            }
        } catch (final CardStore.Fail fail) {
            status = fail.status;
            envelope.addProperty("resultCode", fail.code);
        } catch (final RuntimeException ex) {
            ex.printStackTrace();
            status = 500;
            envelope.addProperty("resultCode", CardStore.INTERNAL);
        }
        sendJson(exchange, status, envelope);
    }

    private void sendJson(final HttpExchange exchange, final int status, final JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(final HttpExchange exchange, final int status, final String type, final byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(final String encoded) {
        final Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (final String pair : encoded.split("&")) {
                final int eq = pair.indexOf('=');
                final String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Runs the server until the process ends, printing each issued card's QR text and each account's link. */
    public static void main(final String[] args) throws IOException {
        final StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        server.cards.echo = true;
        System.out.println("guest-card stub server: REST base URL " + server.baseUrl() + ", weather base URL " + server.weatherBaseUrl());
        synchronized (server) {
            for (final long cardId : server.cards.issuedCardIds()) {
                System.out.println("QR of issued card " + cardId + ": " + server.cards.qrText(cardId));
            }
            for (final String userName : server.cards.userNames()) {
                System.out.println("dynamic link for " + userName + ": " + server.cards.dynamicLink(userName));
            }
        }
    }
}
