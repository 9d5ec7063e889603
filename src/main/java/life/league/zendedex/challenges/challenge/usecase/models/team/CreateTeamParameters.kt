/*
 * Bundles a team's name, avatar value and challenge ID for creation.
 */
package life.league.zendedex.challenges.challenge.usecase.models.team

data class CreateTeamParameters(
    val name: String,
    val avatarUrl: String,
    val challengeId: String
)
