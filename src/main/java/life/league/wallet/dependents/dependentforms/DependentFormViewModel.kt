/*
 * Holds the dependent form's field list in a state flow, a map of field key to input value for
 * upload, and a map of field position to error flag. Each edit goes through fieldUpdated, which
 * rebuilds the list with updateDependentFormFields and publishes it again. On submit,
 * uploadDependentOrGetErrorPosition validates the form and then either starts the upload or
 * returns the first field position with an error. The upload flow is collected by UploadCollector,
 * which posts a DependentUploadStatus to LiveData and clears the active flag.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.R
import life.league.wallet.model.DependentFormField
import life.league.wallet.usecases.UploadDependentFormUseCase
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase

open class DependentFormViewModel(
    private val validateFieldsUseCase: ValidateDependentFormFieldsUseCase,
    private val uploadDependentFormUseCase: UploadDependentFormUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Field key to raw input; updateDependentFormFields keeps only non-blank inputs here and drops
     * keys of conditional fields that get removed, and this is the map sent on upload.
     */
    internal val uploadMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Starts uninitialized, and getFormFieldsFromState reads it as an empty list until a Loaded
     * list is stored, so fieldUpdated needs the fields loaded first.
     */
    internal val mutableFieldsState: MutableStateFlow<State<List<DependentFormField>>> =
        UninitializedStateFlows.createUninitializedFlow()
    private val mutableDependentUploadStatus = MutableLiveData<DependentUploadStatus>()

    /**
     * True from the start of an upload until UploadCollector has handled an outcome.
     */
    private val dependentUploadActive = mutableStateOf(false)

    open val currentFields: StateFlow<State<List<DependentFormField>>>
        get() = fieldsState

    internal val dependentUploadStatus: LiveData<DependentUploadStatus>
        get() = mutableDependentUploadStatus

    internal val fieldsState: StateFlow<State<List<DependentFormField>>>
        get() = mutableFieldsState

    /**
     * Keyed by field position, where true marks an error; entries are set back to false rather
     * than removed, so a key that is present does not by itself mean an error.
     */
    internal var errorStatesList = mutableStateMapOf<Int, Boolean>()

    /**
     * Rejects without calling the validator if any flag is already true; the map is read again
     * after validation, so flags set during validation count. Example: flags {2: true, 5: true, 3:
     * false} return 2, and a null result means the upload was started.
     */
    internal fun uploadDependentOrGetErrorPosition(): Int? {
        val currentList = getFormFieldsFromState()

        return if (!errorStatesList.containsValue(true) && validateFieldsUseCase.invoke(uploadMap, currentList, errorStatesList)) {
            uploadValues()
            null
        } else {
            // If the state was not Loaded, this stores an empty Loaded list.
            mutableFieldsState.value = Loaded(currentList)
            errorStatesList.filterValues { it }.keys.minOrNull()
        }
    }

    /**
     * Returns the Compose state object itself, so callers observe later changes to the flag.
     */
    internal fun uploadStatus(): MutableState<Boolean> = dependentUploadActive


    private fun uploadValues() {
        dependentUploadActive.value = true
        // Collection runs on the injected dispatcher (IO by default), so the collector posts to
        // LiveData with postValue instead of setting it directly.
        viewModelScope.launch(dispatcher) {
            uploadDependentFormUseCase.uploadDependentForm(uploadMap)
                .collect(UploadCollector(this@DependentFormViewModel))
        }
    }

    private class UploadCollector(
        private val viewModel: DependentFormViewModel
    ) : FlowCollector<Outcome<Empty>> {
        /**
         * A Success posts success = true and a Failure posts a mapped error; any other outcome
         * posts nothing but still clears the active flag below.
         */
        override suspend fun emit(value: Outcome<Empty>) {
            when (value) {
                is Success -> {
                    viewModel.mutableDependentUploadStatus.postValue(DependentUploadStatus(
                        success = true
                    ))
                }
                is Failure -> {
                    viewModel.mutableDependentUploadStatus.postValue(DependentUploadStatus(
                        success = false,
                        errorData = (viewModel.mapDependentUploadError(
                            value.errorResponse
                        ))
                    ))
                }
            }
            viewModel.dependentUploadActive.value = false
        }
    }

    /**
     * Substring checks run in order and the first match wins. Example: for a body containing "dob
     * must be before date" with a loaded field keyed "dob", the result is the field-specific
     * future-date message carrying that field's display name.
     */
    private fun mapDependentUploadError(errorBody: String): DependentUploadErrorData {
        return when {
            errorBody.contains("dependent_too_old") -> {
                DependentUploadErrorData(
                    errorStringRes = R.string.wallet_dependent_form_error_overage_dependent
                )
            }
            errorBody.contains("multiple_spouses") -> {
                DependentUploadErrorData(
                    errorStringRes = R.string.wallet_dependent_form_error_multiple_spouse
                )
            }
            errorBody.contains("must be before date") -> {
                val currentList = getFormFieldsFromState()

                // Takes the first field, in list order, whose key is followed by " must be before"
                // in the body.
                val dependentErrorField = currentList.find { errorBody.contains("${it.key} must be before") }

                if (dependentErrorField != null) {
                    DependentUploadErrorData(
                        errorStringRes = R.string.wallet_dependent_form_error_invalid_future_date,
                        errorFieldDisplayName = dependentErrorField.displayName
                    )
                } else {
                    DependentUploadErrorData(
                        errorStringRes = R.string.wallet_dependent_form_error_invalid_future_date_generic
                    )
                }
            }
            else -> {
                DependentUploadErrorData(
                    errorStringRes = R.string.wallet_dependent_form_error_generic
                )
            }
        }
    }

    /**
     * Copies into a new list so that inserts and removals do not change the list held by the flow;
     * the field objects inside are shared, not copied.
     */
    private fun getFormFieldsFromState(): ArrayList<DependentFormField> {
        val data = mutableFieldsState.value
        return if (data is Loaded<List<DependentFormField>>) {
            ArrayList(data.data)
        } else {
            arrayListOf()
        }
    }

    /**
     * Shows displayValue unless it is blank, while the upload map and the conditional-field logic
     * get value. Example: value "child" with display "Child" shows "Child" but uploads "child".
     */
    internal fun fieldUpdated(position: Int, value: String, displayValue: String = "") {
        val currentList = getFormFieldsFromState()
        currentList[position].value = displayValue.ifBlank { value }
        mutableFieldsState.value = Loaded(
            updateDependentFormFields(currentList, position, value, uploadMap, errorStatesList)
        )
    }
}
