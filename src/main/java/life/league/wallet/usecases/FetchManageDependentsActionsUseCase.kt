/*
 * Maps the repository's manage-dependents actions stream to a stream of just the actions object.
 * Each outcome is re-emitted in order, and failures pass through unchanged.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.ManageDependentsActions
import life.league.wallet.repository.ManageDependentsRepository

class FetchManageDependentsActionsUseCase(private val manageDependentsRepo: ManageDependentsRepository){

    /**
     * The request id defaults to an empty string and is passed to the repository as is.
     */
    fun getActions(qleRequestId: String = ""): Flow<Outcome<ManageDependentsActions>> = flow {
        manageDependentsRepo.getManageDependentsActions(qleRequestId).collect{
            val outcomeToEmit = when (it) {
                is Success -> {
                    val response = it.response
                    Success(response.actions)
                }
                is Failure -> it
            }
            emit(outcomeToEmit)
        }
    }

}
