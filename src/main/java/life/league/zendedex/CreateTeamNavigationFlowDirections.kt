/*
 * Builds the NavDirections objects for three create-team actions: choosing an avatar, showing the
 * created team, and opening team details. Callers go through the companion factories. Each factory
 * returns a private data class whose actionId names the navigation action and whose arguments
 * getter builds a fresh Bundle on every read.
 */
package life.league.zendedex

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.usecase.models.Team

/**
 * The actions of the create-team flow graph (createTeamNavigationFlow), written from the team
 * screens that call them. Each argument goes under the key its destination's Args class reads.
 */
class CreateTeamNavigationFlowDirections private constructor() {
    private data class CreateTeamSelectAvatar(val challengeDetailsNavModel: ChallengeDetailsNavModel) : NavDirections {
        override val actionId: Int = R.id.createTeamSelectAvatar

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("challengeDetailsNavModel", challengeDetailsNavModel) }
    }

    private data class TeamCreated(
        val team: Team,
        val teamImagePath: String,
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
    ) : NavDirections {
        override val actionId: Int = R.id.teamCreated

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("team", team)
                // The key differs from the property name. The path is stored as "avatarFilePath",
                // so a reader must use that key and not "teamImagePath".
                putString("avatarFilePath", teamImagePath)
                putParcelable("challengeDetailsNavModel", challengeDetailsNavModel)
            }
    }

    /**
     * Only two plain IDs travel here, not the Team or the challenge model, so the team-details
     * destination receives just these two strings.
     */
    private data class TeamDetails(val challengeId: String, val teamId: String) : NavDirections {
        override val actionId: Int = R.id.teamDetails

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("challengeId", challengeId)
                putString("teamId", teamId)
            }
    }

    companion object {
        /**
         * The factories keep the data classes private, so callers see only NavDirections and
         * cannot depend on the concrete types.
         */
        fun createTeamSelectAvatar(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
            CreateTeamSelectAvatar(challengeDetailsNavModel)

        fun teamCreated(
            team: Team,
            teamImagePath: String,
            challengeDetailsNavModel: ChallengeDetailsNavModel,
        ): NavDirections = TeamCreated(team, teamImagePath, challengeDetailsNavModel)

        fun teamDetails(challengeId: String, teamId: String): NavDirections = TeamDetails(challengeId, teamId)
    }
}
