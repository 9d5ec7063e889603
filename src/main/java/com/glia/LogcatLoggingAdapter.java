/*
 * Sends SDK log calls to Android Logcat under the caller's tag, appending the metadata map's
 * string form to the message when a map is given.
 */
package com.glia;

import android.util.Log;

import androidx.annotation.NonNull;

import com.glia.androidsdk.LogLevel;
import com.glia.androidsdk.LoggingAdapter;

import java.util.Map;

public class LogcatLoggingAdapter implements LoggingAdapter {

    @Override
    public void log(final LogLevel level,
                    @NonNull final String tag,
                    @NonNull final String message,
                    final Map<String, String> metadata) {
        final String completeMessage = formatMessage(message, metadata);
        // Only INFO and WARN have cases here; a level matching neither case writes nothing to
        // Logcat.
        switch (level) {
            case INFO:
                Log.i(tag, completeMessage);
                break;
            case WARN:
                Log.w(tag, completeMessage);
                break;
        }
    }

    @Override
    public void error(@NonNull final String tag,
                      @NonNull final String message,
                      final Throwable throwable,
                      final Map<String, String> metadata) {
        // Passing the throwable to Log.e makes Logcat print its stack trace after the message.
        Log.e(tag, formatMessage(message, metadata), throwable);
    }

    /**
     * A null map returns the message as is; otherwise the map's toString follows a space, so
     * "sent" with a HashMap holding id=7 becomes "sent {id=7}".
     */
    private String formatMessage(final String message, final Map<String, String> metadata) {
        if (metadata == null) {
            return message;
        }
        return message + " " + metadata;
    }
}
