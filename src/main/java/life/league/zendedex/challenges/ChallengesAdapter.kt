/*
 * Hands the host app the challenge repository resolved during initialization.
 */
package life.league.zendedex.challenges

import life.league.zendedex.challenges.challenge.repository.ChallengeRepository

data class ChallengesAdapter(
    val challengeRepository: ChallengeRepository,
)
