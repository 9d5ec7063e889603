/*
 * Pure reducer that maps each action onto a copy of the state. A load request switches the list to
 * Loading and drops any earlier result, while an update installs whatever State it carries.
 */
package life.league.zendedex.experience.presentation.history.state

import life.league.core.observable.Loading

class StandaloneActivitiesReducer : (StandaloneActivitiesState,
    StandaloneActivitiesAction) -> StandaloneActivitiesState {
    override fun invoke(
        state: StandaloneActivitiesState,
        action: StandaloneActivitiesAction
    ): StandaloneActivitiesState = when (action) {
        is StandaloneActivitiesAction.LoadActivities -> {
            // The action's numOfActivities is not read here.
            state.copy(standaloneActivities = Loading())
        }
        is StandaloneActivitiesAction.UpdateActivitiesState -> {
            state.copy(standaloneActivities = action.activitiesState)
        }
    }
}
