/*
 * Sends chart errors to Log.e with a fixed tag, domain and reason, and uses a generic message when
 * the one given is blank.
 */
package life.league.dashboard.masonry2

import life.league.core.util.Log

internal object ChartsLogger {

    internal fun logError(message: String, e: Throwable? = null, removeFromCrashlytics: Boolean = false) {
        Log.e(
            "ChartsLog",
            message.ifBlank {
                "Generic error from Dashboard-Charts module"
            },
            e,
            removeFromCrashlytics,
            domain = "Dashboard-Charts",
            reason = "About-me",
        )
    }
}
