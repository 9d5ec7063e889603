/*
 * Reduces dashboard actions to a new view state: a load request marks dynamic content as Loading,
 * and an update stores the received flag as Loaded, leaving other fields unchanged.
 */
package life.league.dashboard.presentation.state

import life.league.core.observable.Loaded
import life.league.core.observable.Loading

class DashboardStateReducer : (DashboardViewState, DashboardViewAction) -> DashboardViewState {
    override fun invoke(state: DashboardViewState, action: DashboardViewAction): DashboardViewState =
        when (action) {
            is DashboardViewAction.LoadDashboardContent -> state.copy(
                isDynamicContent = Loading()
            )
            is DashboardViewAction.UpdateDashboardContent -> state.copy(
                isDynamicContent = Loaded(action.isDynamicContent)
            )
        }
}
