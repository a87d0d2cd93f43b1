package com.ixberia.guestcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.ixberia.guestcard.rest.RestConnector;
import com.ixberia.guestcard.rest.WeatherConnector;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** What the tests share: the stub server on a free port, and waiting for the app's work. */
public final class TestSupport {

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /**
     * Starts the content providers the manifest declares, as Android does before the app runs
     * (Robolectric leaves that to the test). Picasso gets its context from its provider.
     */
    public static void startProviders() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (final ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Starts the manifest's providers and the stub server, points the app's connectors at it, and
     * drops what a previous test left in static fields: the open database, and the Application
     * that AndroidViewModelFactory keeps (view models would get an earlier test's Application).
     */
    public static StubServer startServer() throws Exception {
        startProviders();
        DataFixture.resetDatabase();
        final Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        final StubServer server = StubServer.start(0);
        RestConnector.getInstance().init(server.baseUrl());
        WeatherConnector.getInstance().init(server.weatherBaseUrl());
        return server;
    }

    /** Runs work off the main thread, as the app does (Room refuses the main thread), and returns its result. */
    public static <T> T inBackground(final Callable<T> work) throws Exception {
        try {
            return BACKGROUND.submit(work).get();
        } catch (final ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /**
     * Runs the app's work until the condition holds: Room answers LiveData queries on its own
     * threads, which settle() does not see. Fails when it doesn't hold in time.
     */
    public static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            settle();
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * Runs the main looper, advancing its clock in steps of 100 ms (so delayed posts run), and the
     * app's background executor, until the executor has been idle for half a second of that clock.
     * Each step also waits a little real time: a task that a worker has just taken shows neither
     * in the queue nor as active until that worker runs it.
     */
    public static void settle() throws InterruptedException {
        final ThreadPoolExecutor executor = (ThreadPoolExecutor) Config.BACKGROUND_EXECUTOR;
        int idleSteps = 0;
        for (int i = 0; i < 600 && idleSteps < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idleSteps = executor.getActiveCount() == 0 && executor.getQueue().isEmpty() ? idleSteps + 1 : 0;
            Thread.sleep(20);
        }
    }
}
