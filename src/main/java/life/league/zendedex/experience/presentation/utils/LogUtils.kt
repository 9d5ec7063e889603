/*
 * Sends journey experience errors to the shared Log with a fixed feature tag and module name, and
 * lets a Flow log an upstream exception before an optional recovery block runs.
 */
package life.league.zendedex.experience.presentation.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import life.league.core.util.Log

private const val JOURNEY_EXPERIENCE_LOG_TAG = "journey_experience"
/**
 * A null tag is logged as an empty string.
 */
fun logJourneyExperienceError(tag: String?, throwable: Throwable?, message: String = "") {
    Log.e(
        tag ?: "",
        message,
        throwable,
        true,
        metaData = mapOf("feature" to JOURNEY_EXPERIENCE_LOG_TAG),
        moduleName = "health-journey"
    )
}

fun <T> Flow<T>.logJourneyExperienceErrors(
    tag: String?,
    block: suspend FlowCollector<T>.() -> Unit = {}
): Flow<T> = catch { throwable ->
    logJourneyExperienceError(
        tag = tag,
        throwable = throwable
    )

    // Runs inside catch after logging, so it can emit fallback values; with the default empty
    // block the flow completes after the error.
    block()
}
