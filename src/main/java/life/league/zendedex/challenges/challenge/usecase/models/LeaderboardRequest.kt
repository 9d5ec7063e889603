/*
 * Describes which leaderboard to request. Each subclass fixes its LeaderboardType through the
 * superclass constructor, so callers can read leaderboardType on any request without matching on
 * the subtype.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType

sealed class LeaderboardRequest(
    val leaderboardType: LeaderboardType,
) {
    data class Global(
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
        val teamId: String,
    ) : LeaderboardRequest(leaderboardType = LeaderboardType.GLOBAL)

    /**
     * Unlike Global and Team, this request carries no team id.
     */
    data class Individual(
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
    ) : LeaderboardRequest(leaderboardType = LeaderboardType.INDIVIDUAL)

    data class Team(
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
        val teamId: String,
    ) : LeaderboardRequest(LeaderboardType.TEAM)
}
