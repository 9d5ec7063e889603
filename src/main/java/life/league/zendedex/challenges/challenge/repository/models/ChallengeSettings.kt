/*
 * Holds one boolean setting for a challenge, exposed as showActivity.
 */
package life.league.zendedex.challenges.challenge.repository.models

data class ChallengeSettings(
    val showActivity: Boolean
)
