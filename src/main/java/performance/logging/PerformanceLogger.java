/*
 * Lazily created shared logger that sends each message to the Android log at the chosen level,
 * always under the same fixed tag.
 */
package performance.logging;

import android.util.Log;

public class PerformanceLogger {

    /**
     * Public and mutable, so code outside getInstance can replace or clear the shared logger.
     */
    public static PerformanceLogger instance;

    public static final String TAG = "FirebasePerformance";

    public PerformanceLogger() {
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot each create a separate
     * instance.
     */
    public static synchronized PerformanceLogger getInstance() {
        if (instance == null)
            instance = new PerformanceLogger(0);

        return instance;
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    public void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public void logWarning(String message) {
        Log.w(TAG, message);
    }

    public PerformanceLogger(int i) {
    }
}
