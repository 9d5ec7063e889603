package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where the media connections (Medra, WebRTC, capturers) write their log lines. The connector
 * hands in its implementation; the short names used by the callers lead to the five levels.
 */
public interface MediaLogger {
    void logVerbose(@NonNull String tag, @NonNull String message);

    void logInfo(@NonNull String tag, @NonNull String message);

    void logDebug(@NonNull String tag, @NonNull String message);

    void logWarning(@NonNull String tag, @NonNull String message);

    void logError(@NonNull String tag, @NonNull String message, @Nullable Throwable error);

    default void d(@NonNull String tag, @NonNull String message) { logDebug(tag, message); }

    default void debug(@NonNull String tag, @NonNull String message) { logDebug(tag, message); }

    default void info(@NonNull String tag, @NonNull String message) { logInfo(tag, message); }

    default void warning(@NonNull String tag, @NonNull String message) { logWarning(tag, message); }

    default void e(@NonNull String tag, @Nullable String message) { logError(tag, String.valueOf(message), null); }

    default void e(@NonNull String tag, @Nullable String message, @Nullable Throwable error) { logError(tag, String.valueOf(message), error); }

    default void error(@NonNull String tag, @Nullable String message) { logError(tag, String.valueOf(message), null); }

    default void error(@NonNull String tag, @Nullable String message, @Nullable Throwable error) { logError(tag, String.valueOf(message), error); }
}
