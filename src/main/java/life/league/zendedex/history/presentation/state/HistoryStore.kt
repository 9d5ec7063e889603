/*
 * Builds and remembers the MVI store for the history screen, wiring the reducer to side effects
 * that load the first page, load further pages, navigate to item details and track analytics. Both
 * loading side effects share one fetch-history use case and one time-zone use case taken from the
 * component. The store runs its work in a coroutine scope bound to the calling composition.
 */
package life.league.zendedex.history.presentation.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.history.di.HistoryComponent
import life.league.zendedex.history.domain.usecase.FetchHistoryUseCase
import life.league.zendedex.history.domain.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.sideeffect.HistoryItemDetailSideEffect
import life.league.zendedex.history.presentation.state.sideeffect.HistoryTabAnalyticsSideEffect
import life.league.zendedex.history.presentation.state.sideeffect.LoadHistorySideEffect
import life.league.zendedex.history.presentation.state.sideeffect.LoadNextPageSideEffect

@Composable
fun rememberHistoryStore(
    navController: NavController?,
    component: HistoryComponent
): Store<HistoryViewState, HistoryViewAction> {
    // This scope is cancelled when the composable leaves the composition, which ends any work the
    // store launched in it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val navigationRouter = component.navigationRouter
    val fetchHistoryUseCase: FetchHistoryUseCase = component.useCaseModule.provideFetchHistoryConfigUseCase()
    val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase = component.useCaseModule.provideFetchUserTimeZoneUseCase()
    // remember has no keys, so the store is created once per composition; a later navController or
    // component passed in is not picked up.
    return remember {
        MVIStore(
            coroutineScope,
            initialState = HistoryViewState(),
            reducer = HistoryStateReducer(),
            sideEffects = listOf(
                LoadHistorySideEffect(
                    fetchJourneyHistory = fetchHistoryUseCase,
                    fetchUserTimeZoneUseCase = fetchUserTimeZoneUseCase
                ),
                HistoryItemDetailSideEffect(
                    navigationRouter = navigationRouter,
                    navController = navController
                ),
                LoadNextPageSideEffect(
                    fetchJourneyHistory = fetchHistoryUseCase,
                    fetchUserTimeZoneUseCase = fetchUserTimeZoneUseCase
                ),
                HistoryTabAnalyticsSideEffect(
                    analyticsTracker = component.analyticsTracker
                )
            )
        )
    }
}
