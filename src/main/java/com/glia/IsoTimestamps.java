/*
 * Converts between Date and ISO-8601 text. formatUtc always writes milliseconds in UTC, and
 * parseDate reads text with or without a fraction, returning null for null, empty or unreadable
 * input. The two SimpleDateFormat instances are shared and are not thread-safe, so both methods
 * lock on the class; parseTimestamp turns parseDate's null into -1.
 */
package com.glia;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IsoTimestamps {

    static private final DateFormat isoSecondFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
    static private final DateFormat isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");

    @Nullable
    static public synchronized String formatUtc(@Nullable Date time) {
        if (time == null) {
            return null;
        }

        String output = null;
        try {
            isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            output = isoMillisFormat.format(time);
        } catch (Throwable ignored) {
        }
        return output;
    }

    static public long parseTimestamp(String source) {
        Date date = parseDate(source);
        return date == null ? -1 : date.getTime();
    }

    @Nullable
    static public synchronized Date parseDate(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }

        Date output = null;
        try {
            // A dot marks a fraction, so "...:05.123Z" goes to the millis pattern and "...:05Z"
            // goes to the seconds pattern.
            if (source.contains(".")) {
                output = isoMillisFormat.parse(source);
            } else {
                output = isoSecondFormat.parse(source);
            }
        } catch (Throwable ignored) {
        }
        return output;
    }
}
