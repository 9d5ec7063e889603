/*
 * Exposes the navigation actions available from the team-created screen; each one delegates to
 * CreateTeamNavigationFlowDirections, which defines the argument names and destinations, and the
 * private constructor leaves the companion functions as the only entry points.
 */
package life.league.zendedex.challenges.challenge.team.success

import androidx.navigation.NavDirections
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

public class TeamCreatedFragmentDirections private constructor() {
  public companion object {
    public fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections = CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)

    /**
     * Takes the same three values, in the same order, as TeamCreatedFragmentArgs.
     */
    public fun teamCreated(
      team: Team,
      avatarFilePath: String,
      challengeDetailsNavModel: ChallengeDetailsNavModel,
    ): NavDirections = CreateTeamNavigationFlowDirections.teamCreated(team, avatarFilePath,
        challengeDetailsNavModel)

    public fun teamDetails(challengeId: String, teamId: String): NavDirections =
        CreateTeamNavigationFlowDirections.teamDetails(challengeId, teamId)
  }
}
