/*
 * Drives the multiple-active-plans banner by combining three private flows (load status, plan name
 * and visibility) into one StateFlow of MultipleActivePlansBannerState for the UI to collect. The
 * first read of state builds that flow and starts the one-time region lookup. The lookup fills the
 * flows only when the user has several plans. The UI acts through dismissDialog and
 * navigateToSwitchRegionDialog, and dismissing both records the choice through its use case and
 * hides the banner locally.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext

import android.net.Uri
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.DismissMultiplePlansDialogUseCase
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.GetDialogVisibilityStateUseCase
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase.UserRegionStatus.Multi
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase.UserRegionStatus.Single
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class MultipleActivePlansViewModel
@Inject
internal constructor(
    private val getUserCurrentRegionPlanNameUseCase: GetUserCurrentRegionPlanNameUseCase,
    private val navigationRouter: NavigationRouter,
    private val dismissMultiplePlansDialogUseCase: DismissMultiplePlansDialogUseCase,
    private val getDialogVisibilityUseCase: GetDialogVisibilityStateUseCase,
) : ViewModel() {

    private companion object {
        const val SWITCH_REGION_DEEPLINK = "/?modal=switchregion"
        const val TAG = "MultipleActivePlansViewModel"
    }

    // Load status of the region lookup; it stays uninitialized for single-plan users, so only the
    // Multi case reaches Loaded.
    private val screenState = UninitializedStateFlows.createUninitializedFlow<Empty>()
    private val currentPlanNameState = MutableStateFlow("")
    // Starts true, so the banner counts as visible until the Multi branch or dismissDialog
    // overwrites it.
    private val dialogVisibility = MutableStateFlow(true)

    // Loading starts the first time the state is accessed.
    val state: StateFlow<MultipleActivePlansBannerState> by lazy {
        // The constructor reference receives the three flows in parameter order, so reordering
        // either the flows or the data class fields would mix up values; the default state is
        // emitted until the first combined value, and .also then runs init once because lazy
        // builds this only once.
        combine(
            screenState,
            currentPlanNameState,
            dialogVisibility,
            ::MultipleActivePlansBannerState
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            MultipleActivePlansBannerState()
        ).also { init() }
    }

    private fun init() {
        viewModelScope.launch {
            // Example: Multi with planName "Gold" sets the name to "Gold" and visibility to the
            // use case's result, then status Loaded(Empty); Single leaves the name empty and the
            // status Uninitialized.
            screenState.value = when (val userRegionStatus = getUserCurrentRegionPlanNameUseCase()) {
                is Success -> {
                    when(val response = userRegionStatus.response) {
                        is Single -> Uninitialized()
                        is Multi -> {
                            // Name and visibility are written before screenState is assigned, so
                            // Loaded arrives with them already in place.
                            currentPlanNameState.value = response.planName
                            dialogVisibility.value = getDialogVisibilityUseCase()
                            Loaded(Empty)
                        }
                    }
                }

                is Failure -> {
                    // Failures are logged and surfaced as Failed with the error response, while
                    // the name and visibility flows keep their defaults.
                    logApiFailure(TAG, "Failed to fetch user current region", userRegionStatus)
                    Failed(userRegionStatus.errorResponse)
                }
            }
        }
    }

    // Persists the dismissal through the use case, then hides the banner at once without querying
    // visibility again.
    fun dismissDialog() {
        dismissMultiplePlansDialogUseCase()
        dialogVisibility.value = false
    }

    // Parses the fixed relative deep link and hands it to the router along with the caller's
    // NavController.
    fun navigateToSwitchRegionDialog(navController: NavController) {
        navigationRouter.navigateToDeeplink(Uri.parse(SWITCH_REGION_DEEPLINK), navController)
    }

    // Defaults match the initial value given to stateIn: uninitialized, empty name, banner
    // visible.
    @Immutable
    data class MultipleActivePlansBannerState(
        val screenState: State<Empty> = Uninitialized(),
        val currentRegionPlanName: String = "",
        val isBannerVisible: Boolean = true
    )
}
