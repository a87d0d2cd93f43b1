/*
 * Builds implicit Android intents for opening a web page, showing a phone dialer through a
 * chooser, or composing an e-mail, and starts each from the caller's context.
 */
package com.ixberia.guestcard.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class IntentHelper {

    private static final String TAG = "IntentHelper";

    // Ensure non-instantiability.
    private IntentHelper() {

    }

    public static void openWebSite(final Context ctx, String url) {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        ctx.startActivity(browserIntent);
    }

    public static boolean openCallActivity(final Context ctx, String phoneNumber, CharSequence chooser) {
        try {
            // ACTION_DIAL only pre-fills the number in a dialer and places no call; any exception
            // from building or starting the chooser is logged and reported as false.
            Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            ctx.startActivity(Intent.createChooser(phoneCallIntent, chooser));
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error in openCallActivity:", e);
        }
        return false;
    }

    public static void openEmail(final Context ctx, String eMail) {
        //Create the intent using ACTION_SENDTO and the recipient
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + eMail));
        ctx.startActivity(intent);
    }
}
