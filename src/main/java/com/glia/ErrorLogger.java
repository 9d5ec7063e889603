/*
 * Logs errors once each. A process-wide singleton keeps a set of LogEntry values and forwards an
 * error to GliaLogger only when its entry is not already in the set. Entry equality checks level,
 * tag, message and extras, plus a throwable comparison done by StackTraceUtils. So the same error
 * reported again with an identical entry is written only once.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.LogLevel;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ErrorLogger {

    @VisibleForTesting
    @NonNull
    public final Set<LogEntry> entries = new HashSet<>();

    @VisibleForTesting
    public static class LogEntry {
        @NonNull LogLevel level;
        @NonNull String tag;
        @NonNull String message;
        @Nullable Throwable throwable;
        @Nullable
        Map<String, String> extras;

        public LogEntry(@NonNull LogLevel level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable, @Nullable Map<String, String> extras) {
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
            this.extras = extras;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LogEntry logEntry = (LogEntry) o;

            if (level != logEntry.level) return false;
            if (!tag.equals(logEntry.tag)) return false;
            if (!message.equals(logEntry.message)) return false;
            if (!StackTraceUtils.isSameExceptionClass(throwable, logEntry.throwable)) return false;
            return Objects.equals(extras, logEntry.extras);
        }

        @Override
        public int hashCode() {
            int result = level.hashCode();
            result = 31 * result + tag.hashCode();
            result = 31 * result + message.hashCode();
            // Only the throwable's class goes into the hash. Two IOExceptions with different
            // messages or stack traces therefore hash alike.
            result = 31 * result + ((throwable != null) ? throwable.getClass().hashCode() : 0);
            result = 31 * result + ((extras != null) ? extras.hashCode() : 0);
            return result;
        }
    }

    @Nullable private static volatile ErrorLogger INSTANCE;

    @VisibleForTesting
    public ErrorLogger() {}

    @NonNull
    public static ErrorLogger getInstance() {
        // Double-checked locking. The local copy avoids a second volatile read, and the check
        // under the lock stops two threads that both saw null from creating two instances.
        ErrorLogger instance = INSTANCE;
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                instance = INSTANCE;
                if (instance == null) {
                    INSTANCE = instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public void logError(String tag, String message, Throwable t) {
        // HashSet.add returns false for an entry equal to one already stored, so a repeat is not
        // logged. Extras are always null on this path.
        if (addEntry(LogLevel.ERROR, tag, message, t, null)) {
            GliaLogger.logError(tag, message, t);
        }
    }

    private boolean addEntry(@NonNull LogLevel level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable, @Nullable Map<String, String> extras) {
        // The lock lets several threads call logError at once without corrupting the HashSet.
        synchronized (entries) {
            return entries.add(new LogEntry(level, tag, message, throwable, extras));
        }
    }
}
