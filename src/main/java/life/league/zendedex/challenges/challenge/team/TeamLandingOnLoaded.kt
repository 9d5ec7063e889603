/*
 * Sends the team landing screen loaded analytics event once, on the first Loaded team state it
 * receives.
 */
package life.league.zendedex.challenges.challenge.team

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.Team

internal fun TeamLandingViewModel.onTeamStateLoaded(state: State<Team>) {
    if (state is Loaded) {
        state.data.also { team ->
            if (!hasSentScreenLoadedEvent) {
                teamAnalytics.trackTeamLandingScreenLoaded(team)
                hasSentScreenLoadedEvent = true
            }
        }
    }
}
