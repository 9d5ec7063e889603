/*
 * Adds a pass-through operator to flows of Outcome values. It logs each Failure through CareLogger
 * with the API path, error code and error response, and re-emits every element unchanged.
 */
package life.league.carecore.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import life.league.carecore.CareLogger
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

fun <T> Flow<Outcome<T>>.logFailure(
    tag: String,
    apiPath: String,
    moduleName: String,
    submoduleName: String? = null
): Flow<Outcome<T>> =
    onEach { outcome ->
        if (outcome is Failure) {
            // The failure's throwable is logged as the exception. The submodule stays null unless
            // the caller supplies one.
            CareLogger.e(
                tag = tag,
                message = "Call to $apiPath failed: ${outcome.errorCode} ${outcome.errorResponse}",
                e = outcome.throwable,
                submodule = submoduleName,
                module = moduleName
            )
        }
    }
