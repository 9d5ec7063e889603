/*
 * When this is built without arguments, programs is an empty list rather than null.
 */
package life.league.zendedex.challenges.challenge.repository.models

data class ChallengesResponse(
    val programs: List<ChallengeItemResponse> = emptyList(),
)
