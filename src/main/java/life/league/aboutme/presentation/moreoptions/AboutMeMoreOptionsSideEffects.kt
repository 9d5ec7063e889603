/*
 * Handles the more-options menu's side effects. On LoadInitialData it reads two feature flags and
 * dispatches AddMenuItems for the apps-and-devices and manage-units entries. Each added item's
 * onClick dispatches a navigate action back into the store, so a click returns here as
 * NavigateToAppsAndDevices or NavigateToUnits, which are routed through the dashboard navigator.
 * Both navigation dependencies are nullable, and when either is missing the click is logged
 * instead of followed.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.navigation.NavController
import life.league.aboutme.AboutMeLogger
import life.league.aboutme.R as AboutMeResources
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardNavigator
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

/**
 * Because the class is a suspend function type, an instance can be placed directly in a store's
 * side-effect list and called with dispatch, state and action.
 */
class AboutMeMoreOptionsSideEffects(
    private val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase,
    private val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase,
    private val stringProvider: StringProvider,
    private val navController: NavController?,
    private val dashboardNavigator: DashboardNavigator?
) : suspend ((AboutMeMoreOptionsAction) -> Unit, MoreOptionsState, AboutMeMoreOptionsAction) -> Unit {

    companion object {
        private const val TAG = "AboutMeMoreOptionsSideEffects"
    }

    override suspend operator fun invoke(
        dispatch: (AboutMeMoreOptionsAction) -> Unit,
        state: MoreOptionsState,
        action: AboutMeMoreOptionsAction
    ) {
        when (action) {
            AboutMeMoreOptionsAction.LoadInitialData -> {
                // collect suspends until this flow completes, so the dashboard flag below is read
                // only afterwards. Each false emission dispatches one more AddMenuItems.
                fetchDisableDevicesMenuOptionFeatureFlagUseCase.invoke().collect { disabled ->
                    if (!disabled) {
                        dispatch(AboutMeMoreOptionsAction.AddMenuItems(
                            menuItem = MoreOptionsItem(
                                name = stringProvider.getString(AboutMeResources.string.about_me_more_options_view_apps_and_devices),
                                onClick = {
                                    dispatch.invoke(AboutMeMoreOptionsAction.NavigateToAppsAndDevices)
                                }
                            )))
                    }
                }
                // This uses the same pattern with the opposite sense: the units entry is offered
                // when this flag is true.
                fetchDashboardFeatureFlagUseCase.invoke().collect { enabled ->
                    if (enabled) {
                        dispatch(
                            AboutMeMoreOptionsAction.AddMenuItems(
                                menuItem = MoreOptionsItem(
                                    name = stringProvider.getString(AboutMeResources.string.about_me_more_options_manage_units),
                                    onClick = {
                                        dispatch.invoke(AboutMeMoreOptionsAction.NavigateToUnits)
                                    }
                                )
                            )
                        )
                    }
                }
            }

            AboutMeMoreOptionsAction.NavigateToUnits -> {
                // handled is null when navController or dashboardNavigator is null, and in that
                // case the action is only logged below.
                val handled = navController?.let {
                    dashboardNavigator?.navigateToUnitSettings(it)
                }
                if (handled == null) {
                    AboutMeLogger.e(TAG, "Could not handle click action:$action")
                }
            }
            // Null handling here is the same as for NavigateToUnits.
            AboutMeMoreOptionsAction.NavigateToAppsAndDevices -> {
                val handled = navController?.let {
                    dashboardNavigator?.navigateToAppsAndDevices(it)
                }
                if (handled == null) {
                    AboutMeLogger.e(TAG, "Could not handle click action:$action")
                }
            }

            else -> {
                //noop
            }
        }
    }
}
