/*
 * Thin wrappers over android.util.Log for the verbose, debug, info, warning and error levels.
 * Overloads taking an Object turn it into a tag from its runtime class's simple name and forward
 * to the String-tag overloads, which alone call Log. Overloads without a message pass "", and
 * those without a throwable pass null.
 */
package com.ixberia.guestcard.util;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    /**
     * Uses the runtime class, so a subclass instance logs under the subclass name; a null object
     * throws NullPointerException here.
     */
    private static String getTagForObject(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static void v(Object obj, String msg, final Throwable tr) {
        Logger.v(getTagForObject(obj), msg, tr);
    }

    /**
     * The first argument's static type is Object, so this resolves to the Object overload and the
     * tag is still derived from the class.
     */
    public static void v(Object obj, String msg) {
        Logger.v(obj, msg, null);
    }

    public static void v(Object obj, Throwable tr) {
        Logger.v(obj, "", tr);
    }

    public static void v(String tag, String msg, final Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void v(String tag, String msg) {
        // With a String argument both the String and the Object three-argument overloads apply;
        // Java picks the more specific String one, so the tag is the text itself and not "String".
        v(tag, msg, null);
    }

    public static void v(String tag, Throwable tr) {
        v(tag, "", tr);
    }


    /**
     * Same chain as the verbose level: tag from the class, then d(String, ...), then Log.d.
     */
    public static void d(Object obj, String msg, final Throwable tr) {
        Logger.d(getTagForObject(obj), msg, tr);
    }

    public static void d(Object obj, String msg) {
        Logger.d(obj, msg, null);
    }

    public static void d(Object obj, Throwable tr) {
        Logger.d(obj, "", tr);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void d(String tag, Throwable tr) {
        d(tag, "", tr);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void i(String tag, Throwable tr) {
        i(tag, "", tr);
    }

    public static void i(Object obj, String msg) {
        i(obj, msg, null);
    }

    public static void i(Object obj, String msg, Throwable tr) {
        Logger.i(getTagForObject(obj), msg, tr);
    }

    public static void i(Object obj, Throwable tr) {
        Logger.i(obj, "", tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void w(String tag, String msg, final Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(Object obj, String msg, final Throwable tr) {
        Logger.w(getTagForObject(obj), msg, tr);
    }

    public static void w(Object obj, String msg) {
        Logger.w(obj, msg, null);
    }

    public static void w(Object obj, Throwable tr) {
        Logger.w(obj, "", tr);
    }

    public static void e(String tag, String msg, final Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, Throwable tr) {
        e(tag, "", tr);
    }

    public static void e(Object obj, String msg, final Throwable tr) {
        Logger.e(getTagForObject(obj), msg, tr);
    }

    public static void e(Object obj, String msg) {
        Logger.e(obj, msg, null);
    }

    public static void e(Object obj, Throwable tr) {
        Logger.e(obj, "", tr);
    }

}
