/*
 * Loads the user's current region plan once and exposes the result as a State flow for the banner.
 * Reading state the first time launches loadCurrentRegion in viewModelScope. The use case result
 * maps to one of three states: multi-region becomes Loaded with the plan name, single-region
 * becomes Uninitialized to keep the banner hidden, and a failure is logged and becomes Failed.
 * navigateToSwitchRegionDialog sends the same switch-region deeplink through NavigationRouter.
 */
package life.league.sharedcommon.masonry.widgets.region

import android.net.Uri
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.presentation.aboutdatatype.component.createUninitializedFlow
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase
import life.league.sharedcommon.ui.util.logApiFailure

@HiltViewModel
class RegionBannerViewModel @Inject internal constructor(
    private val getUserCurrentRegionPlanNameUseCase: GetUserCurrentRegionPlanNameUseCase,
    private val navigationRouter: NavigationRouter
) : ViewModel() {
    private companion object {
        private const val TAG = "RegionBannerViewModel"
        private const val SWITCH_REGION_DEEPLINK = "/?modal=switchregion"
    }

    /**
     * Mutable backing flow, written only by loadCurrentRegion; callers see the read-only view from
     * state.
     */
    private val regionState = createUninitializedFlow<RegionBannerState>()
    /**
     * lazy runs its initializer once per instance, so the request fires on the first read only and
     * later reads share the same flow.
     */
    val state: StateFlow<State<RegionBannerState>> by lazy {
        regionState.asStateFlow().also {
            loadCurrentRegion()
        }
    }

    private fun loadCurrentRegion() {
        // viewModelScope cancels the request when the view model is cleared, so state is not
        // written after that.
        viewModelScope.launch {
            // The outer when covers Success and Failure, and each branch yields the State assigned
            // in one step.
            regionState.value = when (val request = getUserCurrentRegionPlanNameUseCase()) {
                is Success -> {
                    when (val response = request.response) {
                        is GetUserCurrentRegionPlanNameUseCase.UserRegionStatus.Multi -> {
                            Loaded(
                                RegionBannerState(
                                    currentRegionPlanName = response.planName
                                )
                            )
                        }

                        is GetUserCurrentRegionPlanNameUseCase.UserRegionStatus.Single -> {
                            // hide the banner by setting the uninitialized state
                            Uninitialized()
                        }
                    }
                }

                is Failure -> {
                    logApiFailure(
                        tag = TAG,
                        message = request.errorResponse,
                        failure = request
                    )
                    // The error response is carried in Failed, which the banner composable renders
                    // as nothing.
                    Failed(request.errorResponse)
                }
            }
        }
    }

    /**
     * The caller must supply the NavController; the fixed deeplink is parsed into a Uri before it
     * is passed to the router.
     */
    fun navigateToSwitchRegionDialog(navController: NavController) {
        navigationRouter.navigateToDeeplink(
            uri = Uri.parse(SWITCH_REGION_DEEPLINK),
            controller = navController,
        )
    }

    @Immutable
    data class RegionBannerState(
        val currentRegionPlanName: String
    )
}
