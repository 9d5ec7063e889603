/*
 * Emits a Failure on an Empty-outcome flow with the message "Failed <messageType>: <exception
 * message>" and the exception kept as its throwable.
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<Empty>>.emitDependentInviteFailure(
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
