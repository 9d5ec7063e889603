/*
 * Builds the leaderboard query: it copies the receiver, sets challengeId and include=user over any
 * existing values, and then runs extraParams last so those entries can override both.
 */
package life.league.zendedex.challenges.challenge.repository

fun Map<String, String>.addCommonChallengeLeaderboardQueryParams(
    challengeId: String,
    extraParams: (MutableMap<String, String>.() -> Unit)? = null
): Map<String, String> {
    return toMutableMap().apply {
        put("challengeId", challengeId)
        put("include", "user")
        extraParams?.invoke(this)
    }
}
