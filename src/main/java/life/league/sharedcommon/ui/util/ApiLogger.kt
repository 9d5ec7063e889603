/*
 * Logs a networking Failure as an error with its throwable attached, its error code and response
 * as metadata, and local set to false.
 */
package life.league.sharedcommon.ui.util

import life.league.core.util.Log
import life.league.networking.callback.Failure

fun logApiFailure(tag: String, message: String, failure: Failure) {
    Log.e(
        tag = tag,
        message = message,
        throwable = failure.throwable,
        local = false,
        metaData = mapOf(
            "errorCode" to failure.errorCode.toString(),
            "errorMessage" to failure.errorResponse
        )
    )
}
