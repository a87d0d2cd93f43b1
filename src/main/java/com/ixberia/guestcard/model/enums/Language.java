/*
 * Maps two-letter language codes onto the two app languages, each with a display string resource;
 * codes other than German fall back to English.
 */
package com.ixberia.guestcard.model.enums;

import com.ixberia.guestcard.R;
import com.ixberia.guestcard.util.StringUtil;

import java.util.Locale;

public enum Language {
    ENGLISH(R.string.english, "en"),
    GERMAN(R.string.german, "de");

    private final int stringRes;
    private final String iso2;

    Language(final int stringRes, final String iso2) {
        this.stringRes = stringRes;
        this.iso2 = iso2;
    }

    public int getStringRes() {
        return stringRes;
    }

    public String getIso2() {
        return iso2;
    }

    /**
     * A null locale gives null rather than a default language.
     */
    public static Language fromLocale(final Locale locale) {
        if (locale != null) {
            return fromIso2(locale.getLanguage());
        } else {
            return null;
        }
    }

    /**
     * Returns null for a null or empty code. Otherwise the code is lower-cased, so "DE" gives
     * GERMAN and any other code, e.g. "fr", gives ENGLISH.
     */
    public static Language fromIso2(final String iso2) {
        if (StringUtil.isEmpty(iso2)) {
            return null;
        }

        switch (iso2.toLowerCase()) {
            case "de":
                return Language.GERMAN;

            case "en":
            default:
                return Language.ENGLISH;
        }
    }
}
