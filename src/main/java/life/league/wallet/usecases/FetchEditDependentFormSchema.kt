/*
 * Turns the repository's edit-mode schema stream for one dependent into a stream of its form
 * fields. Each repository outcome is mapped and re-emitted in the order received, and failures
 * pass through unchanged.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.DependentFormField
import life.league.wallet.repository.ManageDependentsRepository

class FetchEditDependentFormSchema(private val manageDependentsRepo: ManageDependentsRepository){

    fun getEditFormSchema(dependentId: String, dependentRelationship: String): Flow<Outcome<List<DependentFormField>>> = flow {
        manageDependentsRepo.getDependentSchema(dependentRelationship, DependentFormType.EDIT.type, dependentId = dependentId).collect{
            val outcomeToEmit = when (it) {
                is Success -> {
                    val response = it.response
                    // Keeps only the schema's field list and drops the rest of the response.
                    Success(response.schema.fields)
                }
                is Failure -> it
            }
            emit(outcomeToEmit)
        }
    }

}
