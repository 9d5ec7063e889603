/*
 * Fetches the form fields for adding a dependent of a given relationship. The repository's schema
 * flow is queried with the ADD form type. Each Success is narrowed to the schema's field list, and
 * each Failure passes through unchanged.
 */
package life.league.wallet.usecases

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.DependentFormField
import life.league.wallet.model.DependentsFormSchema
import life.league.wallet.repository.ManageDependentsRepository

@StabilityInferred(parameters = 0)
class FetchAddDependentFormSchema(private val manageDependentsRepo: ManageDependentsRepository) {
    /**
     * Each emission from the repository maps to exactly one emission here, so the caller sees the
     * repository's timing and count of results.
     */
    fun getAddFormSchema(dependentRelationship: String): Flow<Outcome<List<DependentFormField>>> =
        manageDependentsRepo.getDependentSchema(
            dependentRelationship,
            DependentFormType.ADD.type
        ).map { outcome ->
            when (outcome) {
                is Success -> Success((outcome.response as DependentsFormSchema).schema.fields)
                is Failure -> outcome
            }
        }
}
