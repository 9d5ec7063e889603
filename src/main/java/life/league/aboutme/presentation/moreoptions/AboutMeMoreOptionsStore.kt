/*
 * Builds the more-options store for a composable. It wires a fresh empty state, the reducer, and
 * two side-effect handlers (analytics, and menu/navigation) to dependencies taken from
 * AboutMe.component and to the caller's navController. All of these are handed to an MVIStore that
 * runs in the composition's coroutine scope.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import life.league.aboutme.configuration.AboutMe
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.core.util.StringProvider

@Composable
internal fun rememberAboutMeMoreOptionsStore(
    navController: NavController?
): Store<MoreOptionsState, AboutMeMoreOptionsAction> {
    // The scope is tied to the composition, so work launched in it is cancelled when this call
    // leaves composition.
    val scope = rememberCoroutineScope()
    val state = MoreOptionsState()
    val reducer = AboutMeMoreOptionsReducer()
    // StringProvider wraps the current context's resources, so the menu labels are read from them
    // when LoadInitialData runs.
    val sideEffects = listOf(
        AboutMeMoreOptionsAnalyticsSideEffects(
            analyticsTracker = AboutMe.component.analytics.value
        ),
        AboutMeMoreOptionsSideEffects(
            fetchDashboardFeatureFlagUseCase = AboutMe.component.fetchDashboardFeatureFlagUseCase,
            fetchDisableDevicesMenuOptionFeatureFlagUseCase = AboutMe.component.fetchDisableDevicesMenuOptionFeatureFlagUseCase,
            stringProvider = StringProvider(LocalContext.current.resources),
            navController = navController,
            dashboardNavigator = AboutMe.component.dashboardCoordinator.dashboardNavigator
        )
    )

    val store = remember { MVIStore(scope, state, reducer, sideEffects) }
    // Only the first composition builds the store. State, reducer and side effects rebuilt on
    // later recompositions are dropped, so a later navController is never seen.
    return store
}
