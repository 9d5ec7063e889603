/*
 * Loads the edit form for one dependent and prepares the values to be uploaded for it. The id and
 * relationship type are put into the upload map when the object is built. Each read of
 * currentFields starts a schema fetch on the dispatcher. A success publishes the fields and copies
 * their existing values into the upload map, and a failure publishes an error state.
 */
package life.league.wallet.dependents.dependentforms.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.dependents.dependentforms.DependentFormViewModel
import life.league.wallet.model.DependentFormField
import life.league.wallet.usecases.FetchEditDependentFormSchema
import life.league.wallet.usecases.UploadDependentFormUseCase
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example by a test dispatcher.
 */
class EditDependentViewModel(
    private val fetchEditDependentFormSchema: FetchEditDependentFormSchema,
    uploadDependentFormUseCase: UploadDependentFormUseCase,
    validateDependentFormFieldsUseCase: ValidateDependentFormFieldsUseCase,
    private val dependentId: String,
    private val relationshipType: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DependentFormViewModel(validateDependentFormFieldsUseCase, uploadDependentFormUseCase) {

    init {
        uploadMap["dependent_id"] = dependentId
        uploadMap["relationship_type"] = relationshipType
    }

    /**
     * Each access launches a new fetch and collection, so reading this property twice runs the
     * request twice.
     */
    override val currentFields: StateFlow<State<List<DependentFormField>>> get() {
        viewModelScope.launch(dispatcher) {
            fetchEditDependentFormSchema
                .getEditFormSchema(dependentId, relationshipType)
                .collect { outcome ->
                    when (outcome) {
                        is Success -> {
                            mutableFieldsState.value = Loaded(outcome.response)
                            // Prefill the upload map with the existing non-blank values
                            for (field in outcome.response) {
                                val value = field.value
                                // Blank values are skipped, so a field that is empty on the server
                                // adds no key to the upload map.
                                if (value.isNotBlank()) {
                                    uploadMap[field.key] = value
                                }
                            }
                        }
                        is Failure ->
                            mutableFieldsState.value =
                                Failed(
                                    "Error in getDependentSchema: ${outcome.errorResponse}",
                                    outcome.throwable
                                )
                    }
                }
        }
        // The state is returned before the launched fetch completes, so callers observe the Loaded
        // or Failed value arriving later.
        return fieldsState
    }

    companion object {
        /**
         * The list order, dependentId then relationshipType, matches the order of those two
         * constructor parameters.
         */
        fun parametersOf(dependentId: String, relationshipType: String) =
            ParametersHolder(mutableListOf(dependentId, relationshipType))
    }
}
