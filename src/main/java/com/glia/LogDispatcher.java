/*
 * Static fan-out for log calls. Each of the many named entry points lands in log or error, which
 * loop over every registered adapter and give each one the metadata merged with the global
 * properties by withGlobals. In this class, adapters and properties are shared process-wide and
 * are only ever added.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.LogLevel;
import com.glia.androidsdk.LoggingAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log: every line goes to each registered {@link LoggingAdapter}, with the global
 * properties (such as the site id) added to its metadata. Its short names (a, b, d) are the
 * warning, info and debug lines.
 */
public final class LogDispatcher {
    /**
     * Copy-on-write, so a log loop walks a snapshot and adapters can be added from any thread
     * while lines are being logged.
     */
    private static final List<LoggingAdapter> adapters = new CopyOnWriteArrayList<>();
    private static final Map<String, String> globalProperties = new ConcurrentHashMap<>();

    private LogDispatcher() {}

    public static void addAdapter(@NonNull LoggingAdapter adapter) {
        adapters.add(adapter);
    }

    @NonNull
    public static List<LoggingAdapter> getAdapters() {
        // A read-only view of the live list, so later additions show through it.
        return Collections.unmodifiableList(adapters);
    }

    /**
     * A later value replaces an earlier one for the same key. ConcurrentHashMap rejects null keys
     * and values with a NullPointerException.
     */
    public static void addGlobalProperties(@NonNull Map<String, String> properties) {
        globalProperties.putAll(properties);
    }

    /**
     * Caller metadata wins on a shared key: globals {siteId=1} and metadata {siteId=2, k=v} give
     * {siteId=2, k=v}. With no globals, the caller's map goes out unchanged, even when it is null.
     */
    private static Map<String, String> withGlobals(@Nullable Map<String, String> metadata) {
        if (globalProperties.isEmpty()) return metadata;
        Map<String, String> merged = new HashMap<>(globalProperties);
        if (metadata != null) merged.putAll(metadata);
        return merged;
    }

    public static void log(@NonNull LogLevel level, @NonNull String tag, @NonNull String message, @Nullable Map<String, String> metadata) {
        // withGlobals runs once per adapter, so when globals exist each adapter gets its own copy
        // of the map.
        for (LoggingAdapter adapter : adapters) adapter.log(level, tag, message, withGlobals(metadata));
    }

    public static void error(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable, @Nullable Map<String, String> metadata) {
        for (LoggingAdapter adapter : adapters) adapter.error(tag, message, throwable, withGlobals(metadata));
    }

    public static void error(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        error(tag, message, throwable, null);
    }

    public static void error(@NonNull String tag, @NonNull String message) {
        error(tag, message, null, null);
    }

    public static void verbose(@NonNull String tag, @NonNull String message) {
        log(LogLevel.VERBOSE, tag, message, null);
    }

    public static void debug(@NonNull String tag, @NonNull String message) {
        log(LogLevel.DEBUG, tag, message, null);
    }

    public static void debug(@NonNull String tag, @NonNull String message, @Nullable Map<String, String> metadata) {
        log(LogLevel.DEBUG, tag, message, metadata);
    }

    public static void info(@NonNull String tag, @NonNull String message) {
        log(LogLevel.INFO, tag, message, null);
    }

    public static void info(@NonNull String tag, @NonNull String message, @Nullable Map<String, String> metadata) {
        log(LogLevel.INFO, tag, message, metadata);
    }

    /** An info line about a failure that is handled: the throwable is named in its metadata. */
    public static void info(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        // An IOException with message "timeout" gives metadata error=java.io.IOException: timeout,
        // which withGlobals then merges. A null throwable logs a plain info line.
        log(LogLevel.INFO, tag, message, throwable == null ? null : Collections.singletonMap("error", String.valueOf(throwable)));
    }

    public static void warn(@NonNull String tag, @NonNull String message) {
        log(LogLevel.WARN, tag, message, null);
    }

    /**
     * warning, log and logWarning are aliases: log writes at info level, and the other two write
     * at warn level.
     */
    public static void warning(@NonNull String tag, @NonNull String message) {
        warn(tag, message);
    }

    public static void log(@NonNull String tag, @NonNull String message) {
        info(tag, message);
    }

    public static void logWarning(@NonNull String tag, @NonNull String message) {
        warn(tag, message);
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void a(@NonNull String tag, @Nullable String message) {
        warn(tag, String.valueOf(message));
    }

    /**
     * With a throwable, a goes to the error level rather than warn.
     */
    public static void a(@NonNull String tag, @Nullable String message, @Nullable Throwable throwable) {
        error(tag, String.valueOf(message), throwable, null);
    }

    /**
     * b writes at info level and d at debug level, both without metadata.
     */
    public static void b(@NonNull String tag, @NonNull String message) {
        info(tag, message);
    }

    public static void d(@NonNull String tag, @NonNull String message) {
        debug(tag, message);
    }

    public static void logDeprecatedMethodUse(@NonNull String tag, @NonNull String method) {
        // logDeprecatedMethodUse(tag, "start") writes the warning "Deprecated method used: start".
        warn(tag, "Deprecated method used: " + method);
    }

    public static void logDeprecatedUsage(@NonNull String tag) {
        warn(tag, "Deprecated class used");
    }

    /**
     * Writes the same line as logDeprecatedMethodUse; only the one-argument form writes the class
     * message.
     */
    public static void logDeprecatedUsage(@NonNull String tag, @NonNull String method) {
        logDeprecatedMethodUse(tag, method);
    }
}
