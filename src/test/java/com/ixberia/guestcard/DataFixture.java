package com.ixberia.guestcard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixberia.guestcard.persistence.GuestcardDatabase;
import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.WeatherConnector;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Test support for the data layer: a fresh GuestcardDatabase per test, calls off the main thread
 * as the view models make them, LiveData values, and fixed server answers on a local port.
 */
public final class DataFixture {

    public static final long DAY = 86_400_000L;


    private final Map<String, String> answers = new HashMap<>();

    private HttpServer server;

    /** Closes and forgets the database singleton, so the next repository opens a new one. */
    public static void resetDatabase() throws Exception {
        final Field instance = GuestcardDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        final GuestcardDatabase database = (GuestcardDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
    }

    /** Runs the call on a background thread, as Config.runAsync does, and returns its result. */
    public static <T> T background(final Callable<T> call) throws Exception {
        return TestSupport.inBackground(call);
    }

    /** The first value the LiveData emits, while the main looper is run. */
    public static <T> T value(final LiveData<T> liveData) throws InterruptedException {
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicBoolean emitted = new AtomicBoolean();
        final Observer<T> observer = value -> {
            result.set(value);
            emitted.set(true);
        };
        liveData.observeForever(observer);
        final long end = System.currentTimeMillis() + 20_000;
        while (!emitted.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        liveData.removeObserver(observer);
        if (!emitted.get()) {
            throw new AssertionError("LiveData emitted nothing");
        }
        return result.get();
    }

    /** JSON written with single quotes. */
    public static String json(final String text) {
        return text.replace('\'', '"');
    }

    /** Answers GET path with the object in the server's envelope {resultCode, returnObject}. */
    public DataFixture answer(final String path, final String returnObject) {
        answers.put(path, json("{'resultCode':0,'returnObject':" + returnObject + "}"));
        return this;
    }

    /** Answers the path with the body as it is, as the weather feed does. */
    public DataFixture answerPlain(final String path, final String body) {
        answers.put(path, json(body));
        return this;
    }

    /** Starts the server and points the REST and weather connectors at it. */
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            final String body = answers.get(exchange.getRequestURI().getPath());
            final byte[] bytes = (body != null ? body : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        final String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        RestConnector.getInstance().init(url);
        WeatherConnector.getInstance().init(url);
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }
}
