package life.league.devices.healthconnect

import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

/**
 * Centralized logger for the Health Connect integration.
 *
 * This logger writes through the app's standard [Log] utility.
 */
internal object HealthConnectLogger {

    private const val TAG = "ExampleHealthConnectLog"

    /**
     * Every level shares the same tag, category and destination, so all Health Connect log lines
     * can be filtered together.
     */
    fun logDebug(message: String) {
        Log.d(
            tag = TAG,
            message = message,
            category = "devices:devices",
            destination = "Journey",
        )
    }

    fun logInfo(message: String) {
        Log.i(
            tag = TAG,
            message = message,
            category = "devices:devices",
            destination = "Journey",
        )
    }

    fun logWarning(message: String) {
        Log.w(
            tag = TAG,
            message = message,
            category = "devices:devices",
            destination = "Journey",
        )
    }

    /**
     * Logs error messages.
     *
     * @param message The message to log
     * @param throwable Optional throwable to include stack trace
     * @param sendToServer Whether to send the log to the server (default: false)
     */
    fun logError(
        message: String,
        throwable: Throwable? = null,
        sendToServer: Boolean = false,
    ) {
        // Only errors expose sendToServer, and it stays false unless the caller passes true.
        Log.e(
            tag = TAG,
            message = message,
            throwable = throwable,
            sendToServer = sendToServer,
            category = "devices:devices",
            destination = "Journey",
        )
    }

    fun breadcrumb(
        level: BreadcrumbLevel,
        message: String,
        data: Map<String, Any?>,
    ) {
        // Breadcrumbs take a level and data map instead of category and destination; data values
        // may be null.
        Log.breadcrumb(
            level = level,
            category = TAG,
            message = message,
            data = data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
        )
    }
}
