/*
 * Turns one user-challenge state into footer states. Only a Loaded state that passes the view
 * model's canUserJoinTeam check yields a join button. That button is re-emitted for each value of
 * the joining flow, so both of its flags follow a join in progress. Every other case gives an
 * empty footer.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState

internal suspend fun FlowCollector<TeamLandingFooterUiState>.emitFooterForTeamState(
    userChallengeState: State<*>,
    viewModel: TeamLandingViewModel,
    teamDetails: State<*>
) {
    when (userChallengeState) {
        is Loaded -> {
            // Team details are cast to Loaded, so callers must reach this only with loaded
            // details, or the cast throws.
            if (viewModel.canUserJoinTeam(teamDetails as Loaded, userChallengeState)) {
                emitAll(
                    viewModel
                        .isJoiningTeamFlow
                        .map { isJoiningTeam ->
                            // The button is disabled while a join request is in progress
                            TeamLandingFooterUiState.JoinTeamButton(
                                isJoiningTeam,
                                !isJoiningTeam
                            )
                        }
                )
            } else {
                emit(TeamLandingFooterUiState.Empty)
            }
        }
        is Failed,
        is Loading,
        is Uninitialized -> emit(TeamLandingFooterUiState.Empty)
    }
}
