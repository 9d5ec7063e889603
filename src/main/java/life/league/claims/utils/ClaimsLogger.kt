/*
 * Error logging for the claims module. Every entry goes through e, which forwards to the shared
 * Log with local set to false, tags the module name and adds an ownership entry to the metadata.
 * logFailure and throwAndLogError are shortcuts built on e.
 */
package life.league.claims.utils

import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal object ClaimsLogger {
    private const val OWNERSHIP_TEAM = "claims-android"
    private const val MODULE_NAME = ":claims"

    fun e(
        tag: String,
        errorMessage: String,
        e: Throwable? = null,
        metaData: Map<String, String> = mapOf(),
    ) {
        Log.e(
            tag = tag,
            message = errorMessage,
            throwable = e,
            local = false,
            metaData = metaData + ("ownershipTeam" to OWNERSHIP_TEAM),
            moduleName = MODULE_NAME,
        )
    }

    fun logFailure(
        outcome: Outcome<*>,
        tag: String,
        location: String,
        metaData: Map<String, String> = mapOf(),
    ) {
        // Non-Failure outcomes are ignored, so callers can pass any result without checking it
        // first.
        if (outcome is Failure) {
            val message = "Call to $location failed."
            e(
                tag = tag,
                errorMessage = message,
                e = outcome.throwable,
                metaData = metaData + ("errorResponse" to outcome.errorResponse)
            )
        }
    }

    fun throwAndLogError(
        tag: String,
        message: String,
    ): Nothing {
        val throwable = IllegalStateException(message)
        // The same exception instance is logged first and then thrown to the caller.
        e(tag = tag, errorMessage = message, e = throwable)
        throw throwable
    }
}
