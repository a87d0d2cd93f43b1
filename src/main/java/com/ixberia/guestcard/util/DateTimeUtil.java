package com.ixberia.guestcard.util;

import android.content.Context;
import android.text.format.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;

import java.util.Calendar;

/**
 * Date and time helpers on Joda-Time, in the device's time zone and locale.
 */
public final class DateTimeUtil {

    /**
     * Pattern of day keys such as 20250131.
     */
    public static final String yyyyMMdd = "yyyyMMdd";

    /**
     * Pattern of the short day-of-week name, such as "Mon".
     */
    public static final String E = "E";

    private DateTimeUtil() {
    }

    public static DateTime createDateTimeFrom(final long millis) {
        return new DateTime(millis);
    }

    public static LocalDate createLocalDateFrom(final Long millis) {
        return new LocalDate(millis.longValue());
    }

    public static LocalDate createLocalDateFrom(final String text, final String pattern) {
        return DateTimeFormat.forPattern(pattern).parseLocalDate(text);
    }

    /**
     * Full years from the birth date until today; 0 without a birth date.
     */
    public static float calculateAge(final Long birthDate) {
        if (birthDate == null) {
            return 0;
        }
        return Years.yearsBetween(new LocalDate(birthDate.longValue()), LocalDate.now()).getYears();
    }

    public static int getYear(final long millis) {
        return new DateTime(millis).getYear();
    }

    public static boolean isOnSameDay(final DateTime first, final DateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /**
     * The same day at 00:00:00.000.
     */
    public static DateTime removeAllBelowDay(final DateTime dateTime) {
        return dateTime.withTimeAtStartOfDay();
    }

    /**
     * The day of the time relative to today, such as "Today" or "Tomorrow", in the device language.
     */
    public static String toRelativeString(final Context context, final long millis) {
        final long today = LocalDate.now().toDate().getTime();
        final long day = new LocalDate(millis).toDate().getTime();
        return DateUtils.getRelativeTimeSpanString(day, today, DateUtils.DAY_IN_MILLIS).toString();
    }

    public static String toString(final LocalDate date, final String pattern) {
        return DateTimeFormat.forPattern(pattern).print(date);
    }

    public static String toString(final Calendar calendar) {
        return toString(calendar.getTimeInMillis());
    }

    /**
     * The date of the time in the medium style of the locale.
     */
    public static String toString(final long millis) {
        return toMediumString(new LocalDate(millis));
    }

    public static String toMediumString(final LocalDate date) {
        return DateTimeFormat.mediumDate().print(date);
    }

    public static String toShortTime(final LocalDateTime dateTime) {
        return DateTimeFormat.shortTime().print(dateTime);
    }
}
