/*
 * Turns dates, times and durations into text for display, using the Android date utilities and the
 * threetenbp time types. Local date-times are converted to instants in the device's time zone
 * before they are formatted as relative spans or ranges, so the same value can produce different
 * text on devices set to different zones. The duration formatter depends on nothing but its
 * argument.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Dates and times as the user reads them, in the device's locale, time zone and 12/24-hour
 * setting.
 */
public class TimeUtils {

    /**
     * "5 minutes ago", "2 days ago", ... relative to now.
     */
    public static String getRelativeTimeSpanString(long timeMillis, Context context) {
        // The minimum resolution is one minute, so even very recent moments are described in
        // minutes or larger units.
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * How long ago the local date-time was; empty for no date-time.
     */
    public static String aLongTimeAgoIn(LocalDateTime dateTime, Context context) {
        if (dateTime == null) {
            return "";
        }
        // The date-time is read in the device's current zone, then turned into epoch milliseconds.
        long millis = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return getRelativeTimeSpanString(millis, context);
    }

    /**
     * Date and time of the moment, e.g. "March 10, 2027, 10:00".
     */
    public static String formatDateTime(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Time of day, "10:00" or "10:00 AM" after the device setting.
     */
    public static String formatLocalTime(Context context, LocalDateTime dateTime) {
        // For example, 22:05 becomes "22:05" with the 24-hour setting and "10:05 PM" without it.
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    /**
     * Month and day in the locale's order, e.g. "Mar 10".
     */
    public static DateTimeFormatter monthDayFormatter(Context context) {
        Locale locale = Locale.getDefault();
        // getBestDateTimePattern reorders the "MMMd" skeleton for the locale. Some locales get the
        // day before the month.
        return DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale);
    }

    /**
     * The local date of a moment given in milliseconds since the epoch.
     */
    public static LocalDate getDateFromTimestamp(long timestamp) {
        // The date depends on the device's zone. A moment near midnight can fall on different days
        // in different zones.
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * A duration in seconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String durationToString(long duration) {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "1:02:05". The
        // value 125 gives "2:05".
        long hours = duration / 3600;
        long minutes = duration % 3600 / 60;
        long seconds = duration % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * The days from start to end as one range, e.g. "Mar 10 – 11, 2027"; a single day when there
     * is no end, nothing without a start.
     */
    public static String getDateSpan(Context context, LocalDate start, LocalDate end) {
        if (start == null) {
            return null;
        }
        if (end == null) {
            end = start;
        }
        ZoneId zone = ZoneId.systemDefault();
        long startMillis = start.atStartOfDay(zone).toInstant().toEpochMilli();
        // The end is passed as the start of the day after end, so the last day is part of the
        // range. With start and end both March 10, the span runs from March 10 00:00 to March 11
        // 00:00 and shows as that single day.
        long endMillis = end.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        return DateUtils.formatDateRange(context, startMillis, endMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
