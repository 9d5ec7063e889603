/*
 * Exposes the three navigation actions reachable from the avatar-selection screen as static
 * factories. Each forwards its arguments unchanged to CreateTeamNavigationFlowDirections and
 * returns the resulting NavDirections. The private constructor prevents instances, so callers use
 * only the companion functions.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar

import androidx.navigation.NavDirections
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

public class SelectTeamAvatarFragmentDirections private constructor() {
  public companion object {
    public fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
        NavDirections =
        CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)

    /**
     * The team, the avatar file path and the challenge model must all be available before this
     * action can be built.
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
