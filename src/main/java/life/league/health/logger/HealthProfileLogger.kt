/*
 * Sends health-profile debug and error logs to the core Log with this module's name attached. A
 * blank message is replaced by a generic one.
 */
package life.league.health.logger

import androidx.annotation.VisibleForTesting
import kotlin.jvm.JvmStatic
import life.league.core.util.Log

object HealthProfileLogger {

    @VisibleForTesting
    object Constants {
        const val MODULE_NAME = "health-profile"

        const val GENERIC_ERROR_MESSAGE = "Generic error from health module"
    }

    @JvmStatic
    fun d(
        tag: String,
        message: String,
        e: Throwable? = null,
        metaData: Map<String, String> = emptyMap()
    ) {
        // ifBlank catches empty and whitespace-only messages, so the log never carries an empty
        // message.
        Log.d(
            tag,
            message.ifBlank { Constants.GENERIC_ERROR_MESSAGE },
            e,
            false,
            metaData = metaData,
            moduleName = Constants.MODULE_NAME
        )
    }

    /**
     * notify is passed on as sendToCrashlytics. It defaults to true, so callers must pass false to
     * keep an error out of Crashlytics.
     */
    @JvmStatic
    fun e(
        tag: String,
        message: String,
        e: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
        notify: Boolean = true
    ) {
        Log.e(
            tag,
            message.ifBlank { Constants.GENERIC_ERROR_MESSAGE },
            e,
            sendToCrashlytics = notify,
            metaData = metaData,
            moduleName = Constants.MODULE_NAME
        )
    }
}
