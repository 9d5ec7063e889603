/*
 * Builds the MVIStore behind the rewards program widget inside composition. It wires the reducer
 * and the loading side effect to use cases taken from the Experience component and starts from an
 * empty view state. It queues LoadWidgetData with the widget's masonry data as the initial action,
 * which is what triggers the first fetch.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.experience.Experience
import life.league.home.contract.data.MasonryCustomWidgetData

@Composable
fun rememberRewardsProgramCarouselStore(masonryCustomWidgetData: MasonryCustomWidgetData):
    Store<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction> {
    val scope = rememberCoroutineScope()
    // Both use cases are looked up on every recomposition, but only the instances from the first
    // composition reach the store.
    val usecase = Experience.component.useCaseModule.provideFetchRewardsProgramCarouselUsecase()

    val irpeuc = Experience.component.useCaseModule.provideJourneyWellnessAndRewardsUseCase()

    val store = remember { MVIStore(
        coroutineScope = scope,
        initialState = RewardsProgramWidgetViewState(),
        initialAction = RewardsProgramWidgetViewAction.LoadWidgetData(masonryCustomWidgetData),
        reducer = RewardsProgramWidgetStateReducer(),
        sideEffects = listOf(
            LoadRewardsProgramWidgetDataSideEffect(usecase, irpeuc)
        )
    ) }
    // Unkeyed remember builds the store once, on the first composition, so new
    // masonryCustomWidgetData on later recompositions is ignored.
    return store
}
