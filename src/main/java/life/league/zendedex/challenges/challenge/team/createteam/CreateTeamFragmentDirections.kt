/*
 * Lists the navigation actions available from the create-team fragment. Each one is passed
 * unchanged to the same-named action in CreateTeamNavigationFlowDirections, so the destinations
 * and argument keys are defined there. The private constructor leaves the companion functions as
 * the only way to use this class.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import androidx.navigation.NavDirections
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

class CreateTeamFragmentDirections private constructor() {
    companion object {
        fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel):
                NavDirections = CreateTeamNavigationFlowDirections.createTeamSelectAvatar(challengeDetailsNavModel)

        /**
         * The avatarFilePath parameter is passed on under the name teamImagePath. Callers
         * therefore use one name here and the target destination receives the other.
         */
        fun teamCreated(
            team: Team,
            avatarFilePath: String,
            challengeDetailsNavModel: ChallengeDetailsNavModel
        ): NavDirections = CreateTeamNavigationFlowDirections.teamCreated(
            team = team, teamImagePath = avatarFilePath,  challengeDetailsNavModel = challengeDetailsNavModel
        )

        fun teamDetails(challengeId: String, teamId: String): NavDirections =
            CreateTeamNavigationFlowDirections.teamDetails(challengeId =
            challengeId,teamId = teamId)
    }
}
