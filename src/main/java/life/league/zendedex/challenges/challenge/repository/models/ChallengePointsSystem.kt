/*
 * Two forms of challenge points: V1 holds a token count, and V2 holds a score with a ranking unit.
 */
package life.league.zendedex.challenges.challenge.repository.models

sealed interface ChallengePointsSystem {

    data class V1(
        val tokens: Long
    ): ChallengePointsSystem

    data class V2(
        val score: Long,
        val rankingUnit: String
    ): ChallengePointsSystem
}
