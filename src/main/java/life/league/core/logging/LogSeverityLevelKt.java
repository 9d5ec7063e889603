/*
 * Translates android.util.Log priority integers into LogSeverityLevel values, so callers passing
 * Log constants land on the enum.
 */
package life.league.core.logging;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class LogSeverityLevelKt {
    @NotNull
    private static final String TAG = "LogSeverityLevel";

    @NotNull
    public static final LogSeverityLevel getLogLevel(int i) {
        LogSeverityLevel logSeverityLevel;
        switch (i) {
            // Cases 2 through 7 match Log.VERBOSE through Log.ASSERT; for example, getLogLevel(4)
            // returns INFO.
            case 2:
                return LogSeverityLevel.VERBOSE;
            case 3:
                return LogSeverityLevel.DEBUG;
            case 4:
                return LogSeverityLevel.INFO;
            case 5:
                return LogSeverityLevel.WARN;
            case 6:
                return LogSeverityLevel.ERROR;
            case 7:
                return LogSeverityLevel.ASSERT;
            default:
                // Any other value, such as 0 or 8, logs a warning and falls back to VERBOSE
                // instead of throwing.
                Log.w(TAG, "CoreLogger.log called with invalid priority: " + i + ". Valid values are defined in android.util.Log.");
                logSeverityLevel = LogSeverityLevel.VERBOSE;
                break;
        }
        return logSeverityLevel;
    }
}
