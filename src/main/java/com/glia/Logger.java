package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * The name the socket, engagement and media files give the SDK's log; every line goes through
 * {@link LogDispatcher}. d and e take a message followed by any details, which are appended to it; a
 * Throwable among them is reported as the error's cause.
 */
public final class Logger {
    private Logger() {}

    public static void d(@NonNull String tag, Object... parts) { LogDispatcher.debug(tag, join(parts)); }

    public static void e(@NonNull String tag, Object... parts) {
        Throwable cause = null;
        for (Object part : parts) if (part instanceof Throwable) cause = (Throwable) part;
        LogDispatcher.error(tag, join(parts), cause);
    }

    public static void verbose(@NonNull String tag, @NonNull String message) { LogDispatcher.verbose(tag, message); }

    public static void debug(@NonNull String tag, @NonNull String message) { LogDispatcher.debug(tag, message); }

    public static void info(@NonNull String tag, @NonNull String message) { LogDispatcher.info(tag, message); }

    public static void log(@NonNull String tag, @NonNull String message) { LogDispatcher.log(tag, message); }

    public static void warn(@NonNull String tag, @NonNull String message) { LogDispatcher.warn(tag, message); }

    public static void warning(@NonNull String tag, @NonNull String message) { LogDispatcher.warn(tag, message); }

    public static void error(@NonNull String tag, @NonNull String message, @Nullable Throwable t) { LogDispatcher.error(tag, message, t); }

    public static void logDeprecatedMethodUse(@NonNull String tag, @NonNull String method) { LogDispatcher.logDeprecatedMethodUse(tag, method); }

    private static String join(Object[] parts) {
        if (parts.length == 0) return "";
        StringBuilder sb = new StringBuilder(String.valueOf(parts[0]));
        if (parts.length > 1) sb.append(' ').append(Arrays.toString(Arrays.copyOfRange(parts, 1, parts.length)));
        return sb.toString();
    }
}
