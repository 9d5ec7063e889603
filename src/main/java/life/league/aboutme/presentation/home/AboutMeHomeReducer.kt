/*
 * Pure reducer that maps each AboutMeHomeActions to a new AboutMeHomeState by copying the current
 * state. Menu and navigation actions return the state unchanged.
 */
package life.league.aboutme.presentation.home

import life.league.core.observable.Loaded
import life.league.core.observable.Loading

internal object AboutMeHomeReducer {
    internal val reducer: (AboutMeHomeState, AboutMeHomeActions) -> AboutMeHomeState = { state, event ->
        when (event) {
            // Fetching replaces any user that was already loaded with Loading.
            AboutMeHomeActions.FetchAboutMeDetails -> state.copy(user = Loading())
            is AboutMeHomeActions.LoadedUser -> state.copy(user = Loaded(event.user))
            is AboutMeHomeActions.LoadedAboutMeTabs -> state.copy(tabs = event.tabs)
            is AboutMeHomeActions.SelectTab -> state.copy(
                selectedTab = event.index,
                selectedTabChangedByUser = true
            )

            is AboutMeHomeActions.SelectDefaultTab -> state.copy(
                selectedTab = if (state.selectedTabChangedByUser) state.selectedTab else event.tabIndex,
                defaultTab = event.tab
            )

            is AboutMeHomeActions.OnClickMenu,
            is AboutMeHomeActions.NavigateBack,
            is AboutMeHomeActions.NavigateToRewards,
            is AboutMeHomeActions.NavigateToLink -> state
        }
    }
}
