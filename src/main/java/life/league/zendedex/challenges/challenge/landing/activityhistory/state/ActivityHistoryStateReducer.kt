/*
 * Maps each view action to the next screen state as a copy of the current one. A load request
 * moves dataState to Loading. Posted history data becomes Loaded, with the challenge name as the
 * heading. A screen error becomes Failed with a fixed message. The heading survives both Loading
 * and Failed, and any other action returns the state unchanged.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction

/**
 * Reducer to reduce changes to the visible state of the screen
 *
 */
class ActivityHistoryStateReducer : (
    ActivityHistoryViewState,
    ChallengeLandingActivitiesViewAction
) -> ActivityHistoryViewState {

    override fun invoke(
        state: ActivityHistoryViewState,
        action: ChallengeLandingActivitiesViewAction
    ): ActivityHistoryViewState {
        return when (action) {
            is ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData -> {
                state.copy(
                    dataState = Loading()
                )
            }
            is ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData -> {
                state.copy(
                    dataState = Loaded(action.data),
                    historyHeading = action.challengeName
                )
            }
            ChallengeLandingActivitiesViewAction.ShowScreenError -> {
                state.copy(
                    dataState = Failed("Error loading activities"),
                )
            }
            else -> state
        }
    }
}
