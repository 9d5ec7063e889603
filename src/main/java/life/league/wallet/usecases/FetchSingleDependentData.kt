/*
 * Builds display rows for one dependent from the repository's view-mode schema, so a details
 * screen can show label and value pairs. Each repository outcome is re-emitted in order, and
 * failures pass through unchanged.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.model.DependentDetailsRowData
import life.league.wallet.repository.ManageDependentsRepository

class FetchSingleDependentData(private val manageDependentsRepo: ManageDependentsRepository){

    fun getDependentData(dependentId: String, dependentRelationship: String): Flow<Outcome<List<DependentDetailsRowData>>> = flow {
        manageDependentsRepo.getDependentSchema(dependentRelationship, DependentFormType.VIEW.type, dependentId = dependentId).collect{
            val outcomeToEmit = when (it) {
                is Success -> {
                    val response = it.response
                    // Each schema field becomes one row of its display name and value, in the
                    // schema's field order. An empty field list gives an empty row list.
                    Success(response.schema.fields.map {
                            field ->
                        DependentDetailsRowData(
                            field.displayName,
                            field.value
                        )
                    })
                }
                is Failure -> it
            }
            emit(outcomeToEmit)
        }
    }

}
