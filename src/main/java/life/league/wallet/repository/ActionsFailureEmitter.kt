/*
 * Wraps an exception in a Failure outcome and emits it on a manage-dependents actions flow. The
 * message reads "Failed <messageType>: <exception message>".
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.wallet.model.ManageDependentsActionsResponse

suspend fun FlowCollector<Outcome<ManageDependentsActionsResponse>>.emitActionsFailure(
    messageType: String,
    e: Exception
) {
    emit(
        Failure(
            message = "Failed $messageType: ${e.message}",
            throwable = e
        )
    )
}
