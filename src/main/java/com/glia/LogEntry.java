/*
 * Records one log message with its level, tag, metadata and optional throwable, stamped with the
 * creation time. Entries sort and compare by that time alone. fromTimestamp builds a probe that
 * holds nothing but a time, for lookups in sorted collections.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A single log entry, ordered by its creation timestamp.
 */
public class LogEntry implements Comparable<LogEntry> {
    /**
     * SimpleDateFormat is not thread-safe, so every use below locks on it. The zone is set to UTC
     * in the static block because the pattern writes Z as a literal, not as an offset.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private long timestamp;
    private LogLevel level;
    private String tag;
    private String message;
    private Map<String, String> metadata;
    private Throwable throwable;

    public static LogEntry fromTimestamp(long timestamp) {
        // Timestamp is the only comparable thing from these objects
        // so when searching from collections we can use this method
        // to find the instance we are looking for
        return new LogEntry(timestamp);
    }

    private LogEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    public LogEntry(LogLevel level, String tag, String message, Map<String, String> metadata) {
        this(level, tag, message, metadata, null);
    }

    public LogEntry(LogLevel level, String tag, String message, Map<String, String> metadata, Throwable throwable) {
        this.timestamp = System.currentTimeMillis();
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.metadata = metadata;
        this.throwable = throwable;
    }

    public LogLevel getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getTag() {
        return tag;
    }

    public String getFormattedTimestamp() {
        synchronized (DATE_FORMAT) {
            // Example: timestamp 1500 gives 1970-01-01T00:00:01.500Z.
            return DATE_FORMAT.format(new Date(timestamp));
        }
    }

    @Override
    public int compareTo(@NonNull LogEntry logEntry) {
        // Entries created in the same millisecond compare as 0, so sorted collections treat them
        // as equal.
        if(logEntry.timestamp < this.timestamp) return 1;
        if(logEntry.timestamp == this.timestamp) return 0;
        return -1;
    }
}
