package life.league.zendedex.history

import life.league.core.util.Log

private const val JOURNEY_EXPERIENCE_LOG_TAG = "journey_experience"

internal fun logError(tag: String?, error: Throwable?, message: String = "") {
    // A null tag is logged as an empty string.
    Log.e(
        tag ?: "",
        message,
        error,
        metaData = mapOf("logTag" to JOURNEY_EXPERIENCE_LOG_TAG),
        moduleName = "health-journey"
    )
}
