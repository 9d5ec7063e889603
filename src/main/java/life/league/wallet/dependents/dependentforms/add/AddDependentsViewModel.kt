/*
 * Loads the add-dependent form schema for a chosen relationship and publishes it through the
 * fields state inherited from DependentFormViewModel. updateRelationship has to be called before
 * currentFields is read, because the fetch uses whatever relationship is set at that moment.
 * Before any update, that value is "".
 */
package life.league.wallet.dependents.dependentforms.add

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
import life.league.wallet.usecases.FetchAddDependentFormSchema
import life.league.wallet.usecases.UploadDependentFormUseCase
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase

class AddDependentsViewModel(
    private val fetchAddSchemaUseCase: FetchAddDependentFormSchema,
    uploadDependentFormUseCase: UploadDependentFormUseCase,
    validateDependentFormFieldsUseCase: ValidateDependentFormFieldsUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DependentFormViewModel(validateDependentFormFieldsUseCase, uploadDependentFormUseCase) {

    private var relationship = ""
    val relationshipString: String
        get() = relationship

    /**
     * Also writes the value into the inherited uploadMap under relationship_type, alongside the
     * other form values.
     */
    fun updateRelationship(relationship: String) {
        this.relationship = relationship
        uploadMap["relationship_type"] = relationship
    }

    /**
     * Each read launches a new collection on the dispatcher and returns fieldsState at once.
     * Success becomes Loaded and Failure becomes Failed with the error response in the message,
     * both arriving later through mutableFieldsState.
     */
    override val currentFields: StateFlow<State<List<DependentFormField>>> get() {
        viewModelScope.launch(dispatcher) {
            fetchAddSchemaUseCase.getAddFormSchema(relationship).collect { response ->
                when (response) {
                    is Success -> {
                        mutableFieldsState.value = Loaded(response.response)
                    }
                    is Failure -> {
                        mutableFieldsState.value =
                            Failed("Error in getDependentSchema: ${response.errorResponse}", response.throwable)
                    }
                }
            }
        }
        return fieldsState
    }
}
