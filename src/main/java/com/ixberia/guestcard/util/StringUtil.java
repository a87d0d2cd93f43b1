/*
 * Null-safe string tests used across the util classes. isNotEmpty and isAnyNotEmpty build on
 * isEmpty, so null and "" count alike.
 */
package com.ixberia.guestcard.util;

/**
 * Null-safe string checks.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(final String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNotEmpty(final String string) {
        return !isEmpty(string);
    }

    /**
     * False for null, empty and whitespace-only strings.
     */
    public static boolean isNotBlank(final String string) {
        return string != null && !string.trim().isEmpty();
    }

    /**
     * Stops at the first non-empty argument, and an empty argument list gives false.
     */
    public static boolean isAnyNotEmpty(final String... strings) {
        for (final String string : strings) {
            if (isNotEmpty(string)) {
                return true;
            }
        }
        return false;
    }
}
