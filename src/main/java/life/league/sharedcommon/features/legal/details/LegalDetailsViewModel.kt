/*
 * Provides a legal page's details, for the page id in the navigation arguments, as a state flow.
 * The first read of `state` starts one fetch through the use case in `viewModelScope`. A
 * successful result sets the flow to `Loaded` with the details. A failure is logged and then set
 * as `Failed`.
 */
package life.league.sharedcommon.features.legal.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.features.legal.details.domain.GetLegalPageDetailsUseCase
import life.league.sharedcommon.features.legal.details.domain.LegalPageDetails
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class LegalDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLegalPageDetailsUseCase: GetLegalPageDetailsUseCase,
) : ViewModel() {

    companion object {
        private const val TAG = "LegalDetailsViewModel"
    }

    /**
     * Gives the `legalPageId` that `loadDetails` passes to the use case.
     */
    private val args = LegalDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableState = LoadingStateFlows.createLoadingFlow<LegalPageDetails>()
    /**
     * The `lazy` initializer runs only once, so later readers or collectors share the same flow
     * and do not start another fetch.
     */
    val state: StateFlow<State<LegalPageDetails>> by lazy {
        // Loading starts the first time the state is accessed.
        val state = mutableState.asStateFlow()
        loadDetails()
        state
    }

    private fun loadDetails() {
        // The coroutine is tied to the ViewModel, so a result that arrives after the ViewModel is
        // cleared is never written.
        viewModelScope.launch {
            mutableState.value = when (
                val result = getLegalPageDetailsUseCase.invoke(legalPageId = args.legalPageId)
            ) {
                is Failure -> {
                    logApiFailure(TAG, "Failed to fetch legal page details", result)
                    // The failure's `errorResponse` is stored in the state, so observers can show
                    // the error.
                    Failed(result.errorResponse)
                }

                is Success -> Loaded(result.response)
            }
        }
    }
}
