/*
 * Sends a dependent's form values to the manage-dependents repository to add or edit the
 * dependent. It reduces the result to Empty, so callers learn only whether the save succeeded.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.repository.ManageDependentsRepository

class UploadDependentFormUseCase(
    private val manageDependentsRepo: ManageDependentsRepository,
){
    fun uploadDependentForm(dependentValues: Map<String, String>): Flow<Outcome<Empty>> {
        return manageDependentsRepo.addOrEditDependent(dependentValues).map { outcome ->
            when(outcome) {
                is Success -> {
                    // The success payload is read and then dropped, and any Failure is passed on
                    // as it is.
                    outcome.invoke().let {
                        Success(Empty)
                    }
                }
                is Failure -> outcome
            }
        }
    }
}
