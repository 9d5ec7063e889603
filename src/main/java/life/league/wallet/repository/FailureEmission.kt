/*
 * Turns a caught exception into a Failure outcome and emits it on a DependentsList flow.
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.wallet.repository.database.table.DependentsList

suspend inline fun FlowCollector<Outcome<DependentsList>>.emitFailure(messageType: String, exception: Exception) {
    // For messageType "x" and message "boom", the text is "Failed x: boom", and the exception is
    // kept on the Failure.
    val failure = Failure("Failed $messageType: ${exception.message}", exception = exception)
    emit(failure)
}
