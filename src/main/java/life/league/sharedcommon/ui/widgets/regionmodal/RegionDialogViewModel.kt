/*
 * Loads a user's region options and current region, keeps the selected plan in saved state, and
 * submits a region change that ends in a navigation event. The first read of state builds a
 * combined flow and starts init(), which writes its results into SavedStateHandle. Those writes
 * feed the plan and options flows, which are merged with the screen state and form validity into
 * one RegionDialogState. onEvent stores a plan on SelectRegion. On Submit it picks a deeplink and
 * runs updateUserRegion, which emits NavigateToSoftLogout through navigationEvents on success.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserCurrentRegionUseCase
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.UpdateUserRegionUseCase

@HiltViewModel
class RegionDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserRegionsUseCase: GetUserRegionsUseCase,
    private val getUserCurrentRegionUseCase: GetUserCurrentRegionUseCase,
    private val updateUserRegionUseCase: UpdateUserRegionUseCase,
) : ViewModel() {

    companion object {
        /**
         * Keys into SavedStateHandle, so both values survive alongside the saved state. The plan
         * key holds a brandUbk string.
         */
        const val KEY_ELIGIBILITY_OPTIONS = "key_eligibility_options"
        const val KEY_PLAN_CHECKBOX = "key_plan_checkbox"
        const val TAG = "RegionDialogViewModel"
    }

    /**
     * An empty string means no plan is selected. formValidationState treats it as Invalid.
     */
    private val planCheckboxState = savedStateHandle.getStateFlow(
        KEY_PLAN_CHECKBOX,
        ""
    )

    /**
     * Stays an empty RegionOptionsUi until init() stores the fetched options.
     */
    private val eligibilityOptionsState = savedStateHandle.getStateFlow(
        KEY_ELIGIBILITY_OPTIONS,
        GetUserRegionsUseCase.RegionOptionsUi()
    )

    /**
     * Held only in memory, unlike the two saved-state flows it is combined with.
     */
    private val screenMutableState: MutableStateFlow<RegionDialogScreenStates> =
        MutableStateFlow(RegionDialogScreenStates.Initializing)

    /**
     * Blank means invalid, so "" or "   " gives Invalid and "abc" gives Valid.
     */
    private val formValidationState = planCheckboxState.map {
        when (it.isNotBlank()) {
            true -> FormValidationState.Valid
            false -> FormValidationState.Invalid
        }
    }

    /**
     * lazy makes init() run once, on the first access, after the flow is built. Before combine
     * emits, collectors see RegionDialogState() with Uninitialized validity. WhileSubscribed()
     * with no timeout stops upstream collection when the last subscriber leaves. The plan value
     * reaches the state as currentUbk.
     */
    val state: StateFlow<RegionDialogState> by lazy {
        val flow = combine(
            planCheckboxState,
            eligibilityOptionsState,
            screenMutableState,
            formValidationState
        ) { currentUbk, eligibilityOptions, screenState, isValid ->
            RegionDialogState(screenState, currentUbk, eligibilityOptions, isValid)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            RegionDialogState()
        )

        // Loading starts the first time the state is accessed
        init()

        flow
    }

    /**
     * With an UNLIMITED buffer, trySend does not fail for lack of space. receiveAsFlow hands each
     * event to one collector only.
     */
    private val navigationEventsChannel = Channel<NavigationEvents>(Channel.UNLIMITED)
    val navigationEvents: Flow<NavigationEvents> = navigationEventsChannel.receiveAsFlow()

    /**
     * The calls run in sequence. The current region is fetched only after the regions call returns
     * Success. Either Failure sets ErrorWhileInitializing and stops the coroutine.
     */
    private fun init() {
        viewModelScope.launch {
            val regionsResult = getUserRegionsUseCase.invoke()

            if (regionsResult is Failure) {
                screenMutableState.value = RegionDialogScreenStates.ErrorWhileInitializing
                Log.e(TAG, "Failed to get user's eligibility options.", null, true)
                return@launch
            }

            if (regionsResult is Success) {
                val regionResult = getUserCurrentRegionUseCase.invoke()

                if (regionResult is Failure) {
                    screenMutableState.value = RegionDialogScreenStates.ErrorWhileInitializing
                    Log.e(TAG, "Failed to get user's current region info.", null, true)
                    return@launch
                }

                if (regionResult is Success) {
                    // Writing through savedStateHandle makes the getStateFlow flows emit. The
                    // screen is set to Loaded only after both values are stored, so a Loaded state
                    // already carries the data.
                    savedStateHandle[KEY_ELIGIBILITY_OPTIONS] = regionsResult.response
                    savedStateHandle[KEY_PLAN_CHECKBOX] = regionResult.response.brandUbk
                    screenMutableState.value = RegionDialogScreenStates.Loaded(isSubmissionLoading = false)
                }
            }
        }
    }

    /**
     * The plan sent is read from planCheckboxState when the coroutine runs. Loading is shown
     * before the call.
     */
    private fun updateUserRegion(destinationDeeplink: String) {
        viewModelScope.launch {
            screenMutableState.value = RegionDialogScreenStates.Loaded(isSubmissionLoading = true)
            val result = updateUserRegionUseCase.invoke(planCheckboxState.value)

            // On failure the screen stays Loaded with an error flag. No navigation is sent.
            if (result is Failure) {
                screenMutableState.value = RegionDialogScreenStates.Loaded(
                    isSubmissionLoading = false,
                    isSubmissionError = true,
                )
                return@launch
            }

            if (result is Success) {
                screenMutableState.value = RegionDialogScreenStates.Loaded(
                    isSubmissionLoading = false,
                    isSubmissionError = false,
                )

                // The result of trySend is not checked. With the unlimited buffer it can only fail
                // once the channel is closed.
                navigationEventsChannel.trySend(
                    NavigationEvents.NavigateToSoftLogout(
                        targetDeeplink = destinationDeeplink
                    )
                )
            }
        }
    }

    /**
     * The default values give the initial value passed to stateIn.
     */
    data class RegionDialogState(
        val screenState: RegionDialogScreenStates = RegionDialogScreenStates.Initializing,
        val currentUbk: String = "",
        val eligibilityOptions: GetUserRegionsUseCase.RegionOptionsUi = GetUserRegionsUseCase.RegionOptionsUi(),
        val isValid: FormValidationState = FormValidationState.Uninitialized,
    )

    sealed interface FormValidationState {
        data object Uninitialized : FormValidationState
        data object Invalid : FormValidationState
        data object Valid : FormValidationState
    }

    /**
     * Loaded covers both the idle form and submission progress or error, through its two flags.
     */
    sealed interface RegionDialogScreenStates {
        data object Initializing : RegionDialogScreenStates
        data object ErrorWhileInitializing : RegionDialogScreenStates
        data class Loaded(
            val isSubmissionLoading: Boolean,
            val isSubmissionError: Boolean = false
        ) : RegionDialogScreenStates
    }

    sealed interface RegionDialogEvent {
        data class SelectRegion(val selectedPlan: String) : RegionDialogEvent
        data class Submit(val previousDestination: NavDestination) : RegionDialogEvent
    }

    sealed interface NavigationEvents {
        data class NavigateToSoftLogout(val targetDeeplink: String) : NavigationEvents
    }

    /**
     * SelectRegion only writes saved state, and validation updates through formValidationState.
     * Submit starts network work.
     */
    fun onEvent(event: RegionDialogEvent) {
        when (event) {
            is RegionDialogEvent.SelectRegion -> savedStateHandle[KEY_PLAN_CHECKBOX] =
                event.selectedPlan

            is RegionDialogEvent.Submit -> {
                // The deeplink depends on where the dialog was opened from. For example,
                // walletLandingFragment gives "/wallet". An unknown id is logged with the
                // destination's string and falls back to "/home".
                val deeplink = when (event.previousDestination.id) {
                    life.league.claims.R.id.claims_claimsfragment -> "/claims"
                    life.league.wallet.R.id.walletLandingFragment -> "/wallet"
                    life.league.benefits.R.id.benefits_landing_page_fragment -> "/benefits"
                    life.league.sharedcommon.R.id.masonryHomeFragment -> "/home"
                    else -> {
                        Log.e(
                            TAG,
                            "Unknown previous destination when submitting region",
                            null,
                            true,
                            additionalDetails = mapOf(
                                "destination" to event.previousDestination.toString()
                            )
                        )

                        "/home"
                    }
                }

                // Runs asynchronously. The result arrives through state and navigationEvents, not
                // as a return value.
                updateUserRegion(deeplink)
            }
        }
    }
}
