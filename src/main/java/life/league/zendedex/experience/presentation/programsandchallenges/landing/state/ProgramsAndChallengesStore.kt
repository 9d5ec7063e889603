/*
 * Builds the Compose-scoped store for the programs and challenges landing screen. It wires the
 * default state, the reducer and the fetch side effect to a coroutine scope. Passing
 * LoadProgramsAndChallenges as the initial action, with the given widget data, starts the load
 * without the caller dispatching anything. The use cases default to those from the Experience
 * component, and callers can pass their own.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

@Composable
fun rememberProgramsAndChallengesListStore(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    fetchProgramsAndChallengesUseCase: FetchProgramsAndChallengesUseCase =
        Experience.component.useCaseModule.provideFetchProgramsAndChallengesUseCase(),
    isJourneyNewProgressEnabledUseCase: FetchJourneyNewProgressFeatureFlagUseCase =
        Experience.component.useCaseModule.provideIsNewProgressEnabledUseCase(),
    scope: CoroutineScope = rememberCoroutineScope()
): Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> {
    // The reducer and the side effect list are passed by position after the named arguments. The
    // default scope from rememberCoroutineScope is cancelled when this call leaves the
    // composition.
    val store = remember { MVIStore(
        coroutineScope = scope,
        initialState = ProgramsAndChallengesState.DEFAULT,
        initialAction = ProgramsAndChallengesAction.LoadProgramsAndChallenges(
            masonryCustomWidgetData
        ),
        ProgramsAndChallengesReducer(),
        listOf(
            FetchProgramsAndChallengesSideEffect(
                fetchProgramsAndChallengesUseCase,
                isJourneyNewProgressEnabledUseCase
            )
        )
    ) }
    // The MVIStore is built once, on the first composition, and remember returns it afterwards.
    // Later argument changes therefore do not reach the returned store.
    return store
}
