package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

/**
 * Pure reducer: LoadWidgetData and any other action return the given state unchanged, so only the
 * Show actions move data to Loading, Loaded or Failed.
 */
class RewardsProgramWidgetStateReducer : (RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction) -> RewardsProgramWidgetViewState {

    override fun invoke(
        state: RewardsProgramWidgetViewState,
        action: RewardsProgramWidgetViewAction
    ): RewardsProgramWidgetViewState {
        var newState: RewardsProgramWidgetViewState = state
        if (action is RewardsProgramWidgetViewAction.ShowWidgetData) {
            newState = newState.copy(data = Loaded(action.data))
        } else if (action is RewardsProgramWidgetViewAction.ShowLoadingState) {
            newState = newState.copy(data = Loading())
        } else if (action is RewardsProgramWidgetViewAction.ShowErrorState) {
            newState = newState.copy(data = Failed(action.errorMessage))
        }
        return newState
    }

}
