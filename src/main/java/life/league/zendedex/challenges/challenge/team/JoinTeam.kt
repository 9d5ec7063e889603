/*
 * Runs the join-team request for the team landing view model, raising a joining flag while the
 * request is pending and reporting the outcome as a one-off event.
 */
package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal suspend fun TeamLandingViewModel.joinTeam(team: Team) {
    joinTeamUseCase(team.id, team.challengeId)
        .flowOn(coroutineDispatcher)
        .onStart {
            // onStart runs before the request begins, so the flag is up before any result can
            // clear it.
            isJoiningTeamFlow.value = true
        }
        .collect { result ->
            isJoiningTeamFlow.value = false

            when (result) {
                is Success -> {
                    _events.trySend(
                        TeamLandingViewModel.Event.NavigateToJoinTeamSuccess(
                            team
                        )
                    )
                    // Refreshes only after a successful join. A failure leaves the current data as
                    // it is.
                    refresh()
                }

                is Failure -> {
                    _events.trySend(
                        TeamLandingViewModel.Event.ShowJoinTeamError(
                            team.name,
                            "UNKNOWN"
                        )
                    )
                }
            }
        }
}
