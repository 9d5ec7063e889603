/*
 * A static logging facade with no state: each method passes its tag and message unchanged to one
 * LogDispatcher method. Several names lead to the same target. i goes to info and warning goes to
 * warn, while the throwable-taking error, e and logError all call the three-argument error. The
 * methods a, b and d forward to LogDispatcher methods of the same names.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The name some of the SDK's files give its log; every line goes through {@link LogDispatcher}.
 */
public final class GliaLogger {
    private GliaLogger() {}

    public static void a(@NonNull String tag, @NonNull String message) { LogDispatcher.a(tag, message); }

    public static void b(@NonNull String tag, @NonNull String message) { LogDispatcher.b(tag, message); }

    public static void d(@NonNull String tag, @NonNull String message) { LogDispatcher.d(tag, message); }

    public static void i(@NonNull String tag, @NonNull String message) { LogDispatcher.info(tag, message); }

    public static void debug(@NonNull String tag, @NonNull String message) { LogDispatcher.debug(tag, message); }

    public static void log(@NonNull String tag, @NonNull String message) { LogDispatcher.log(tag, message); }

    public static void warning(@NonNull String tag, @NonNull String message) { LogDispatcher.warn(tag, message); }

    public static void error(@NonNull String tag, @NonNull String message) { LogDispatcher.error(tag, message); }

    /**
     * The throwable may be null and is passed on as it is.
     */
    public static void error(@NonNull String tag, @NonNull String message, @Nullable Throwable t) { LogDispatcher.error(tag, message, t); }

    public static void e(@NonNull String tag, @NonNull String message, @Nullable Throwable t) { LogDispatcher.error(tag, message, t); }

    public static void logError(@NonNull String tag, @NonNull String message, @Nullable Throwable t) { LogDispatcher.error(tag, message, t); }

    /**
     * The deprecated method's name goes to LogDispatcher in place of a message.
     */
    public static void logDeprecatedMethodUse(@NonNull String tag, @NonNull String method) { LogDispatcher.logDeprecatedMethodUse(tag, method); }
}
