/*
 * Holds app-wide settings and shared resources: display constants, time bounds, minimum-night
 * limits, mutable root and resource directories, one two-thread background executor and one HTTP
 * client built once at class load. Callers read the constants directly and hand long work to
 * runAsync, which queues it on the shared executor.
 */
package com.ixberia.guestcard;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Config {

    private Config() {
    }

    public static final boolean SHOW_PRICES = true;

    /**
     * Negative marker meaning no limit, so it cannot collide with a real count, which is zero or
     * more.
     */
    public static final int UNLIMITED = -1;

    public static final String FONT_PATH_DEFAULT = "fonts/Roboto-Regular.ttf";
    public static final String FONT_PATH_BOLD = "fonts/Roboto-Bold.ttf";
    public static final String FONT_PATH_EXTRA_LIGHT = "fonts/Roboto-Light.ttf";
    /**
     * Evaluates to 86,400,000 - 1 = 86,399,999 ms, one millisecond short of a full day, so adding
     * it to a day's start gives that day's last millisecond.
     */
    public static final long DAY_LENGTH = 1000 * 60 * 60 * 24 - 1;
    public static final long INFINITY_START = 0L;
    public static final long INFINITY_END = 253392444000000L;

    public static final int MIN_NIGHTS_BASE = 1;
    public static final int MIN_NIGHTS_PLUS = 5;

    /**
     * Not final and not assigned here, so these stay null until other code sets them.
     */
    public static File ROOT_DIR;
    public static File RESOURCE_DIR;

    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newFixedThreadPool(2);
    public static final OkHttpClient OK_HTTP_CLIENT = initOkHttpClient();

    private static OkHttpClient initOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The interceptor is installed but set to NONE, so nothing is logged until this level is
        // raised.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(true)
                .build();
    }

    /**
     * use this method to trigger long processes in background.<br>
     * They are run by a 2 thread thread pool executor.
     *
     * @param runnable the long running process
     */
    public static void runAsync(final Runnable runnable) {
        // With two threads, a third task waits in the executor's queue until a thread frees up.
        BACKGROUND_EXECUTOR.execute(runnable);
    }

}
