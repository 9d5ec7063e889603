/*
 * Emits one Failure into a form-schema flow, with text of the form "Failed <messageType>:
 * <message>" and the exception kept as its throwable; a null message prints as null.
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.wallet.model.DependentsFormSchema

internal suspend fun FlowCollector<Outcome<DependentsFormSchema>>.emitDependentSchemaFailure(
    messageType: String,
    e: Exception
) {
    emit(
        Failure(
            errorResponse = "Failed ${messageType}: ${e.message}",
            throwable = e
        )
    )
}
