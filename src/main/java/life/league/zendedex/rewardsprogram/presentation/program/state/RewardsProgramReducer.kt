/*
 * Builds the state transition for the rewards program screen: a function that takes the current
 * state and an action and returns a new state through copy.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state

import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.FetchProgramDetails
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.SelectTab
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.SetTabsAndDetails
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.ShowError

object RewardsProgramReducer {
    /**
     * Each call returns a new lambda, and the object itself holds no state.
     */
    operator fun invoke(): (RewardsProgramState, RewardsProgramActions) -> RewardsProgramState =
        { state, action ->
            when (action) {
                is FetchProgramDetails -> state.copy(isLoading = true)
                is SetTabsAndDetails -> state.copy(
                    isLoading = false,
                    details = action.details,
                    tabs = action.tabs,
                    tabsTitlesRes = action.tabs.map { it.titleRes },
                    selectedTabIndex = action.initialTabIndex
                )
                is ShowError -> state.copy(isLoading = false, errorMessage = action.errorMessage)
                is SelectTab -> state.copy(selectedTabIndex = action.selectedTabIndex)
                else -> state
            }
        }
}
