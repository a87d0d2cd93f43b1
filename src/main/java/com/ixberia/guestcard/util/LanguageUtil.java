package com.ixberia.guestcard.util;

import android.content.Context;

import com.ixberia.guestcard.model.enums.Language;

public final class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * The app language the server is asked for: "de" on a German device, else "en".
     */
    public static String getSupportedIso2Language(final Context context) {
        final Language language = Language.fromLocale(SystemHelper.getLocale(context));
        return (language != null ? language : Language.ENGLISH).getIso2();
    }

    /**
     * The device language as ISO 639 code, whether or not the app supports it.
     */
    public static String getCurrentLanguageIso2(final Context context) {
        return SystemHelper.getLocale(context).getLanguage();
    }
}
