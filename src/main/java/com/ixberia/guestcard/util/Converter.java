/*
 * Builds display strings for weather, distances, prices and validity ranges. The unit methods pass
 * their value to format, which prints it with a new NumberFormat for the locale SystemHelper reads
 * from the context and appends a unit suffix. toEuro uses a currency format instead, and
 * timeFrameToString joins two medium dates from DateTimeUtil.
 */
package com.ixberia.guestcard.util;

import android.content.Context;

import com.ixberia.guestcard.Config;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Formats values with their units for display, in the locale of the context. A null value gives
 * null.
 */
public final class Converter {

    private Converter() {
    }

    private static String format(final Context context, final Number value, final String unit) {
        if (value == null) {
            return null;
        }
        // Grouping and decimal marks follow the locale, so 1500 with " m" becomes "1.500 m" under
        // a German locale and "1,500 m" under US English.
        return NumberFormat.getInstance(SystemHelper.getLocale(context)).format(value) + unit;
    }

    public static String toCelsius(final Context context, final Integer value, final Boolean withoutUnit) {
        // Only TRUE drops the unit letter and the space: 21 gives "21°", while FALSE or null gives
        // "21 °C".
        return format(context, value, Boolean.TRUE.equals(withoutUnit) ? "°" : " °C");
    }

    public static String toKilometersPerHour(final Context context, final Integer value) {
        return format(context, value, " km/h");
    }

    public static String toDegree(final Context context, final String value) {
        return value == null ? null : value + "°";
    }

    public static String toPercent(final Context context, final Integer value) {
        return format(context, value, " %");
    }

    public static String toMilliMeters(final Context context, final Float value) {
        return format(context, value, " mm");
    }

    public static String toMeters(final Context context, final Integer value) {
        return format(context, value, " m");
    }

    public static String toCentiMeters(final Context context, final Integer value) {
        return format(context, value, " cm");
    }

    public static String toEuro(final Context context, final Float value) {
        if (value == null) {
            return null;
        }
        final NumberFormat format = NumberFormat.getCurrencyInstance(SystemHelper.getLocale(context));
        // The currency is fixed to euro, while the symbol's position and the separators still
        // follow the locale.
        format.setCurrency(Currency.getInstance("EUR"));
        return format.format(value);
    }

    /**
     * "from – to" with medium dates; an open end (null, or the Config infinity bounds) is left out.
     */
    public static String timeFrameToString(final Context context, final Long validFrom, final Long validTo) {
        final String from = validFrom == null || validFrom <= Config.INFINITY_START ? "" : DateTimeUtil.toString(validFrom);
        final String to = validTo == null || validTo >= Config.INFINITY_END ? "" : DateTimeUtil.toString(validTo);
        // trim strips only the outer spaces, so one open end leaves its dash in place, as in "from
        // –", and two open ends give just "–".
        return (from + " – " + to).trim();
    }
}
