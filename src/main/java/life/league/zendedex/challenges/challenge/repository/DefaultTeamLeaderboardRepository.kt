/*
 * Builds query maps for team and user leaderboard requests, runs each single service call inside a
 * cold Flow, and turns successful responses into Leaderboard or LeaderboardEntry models while
 * passing failures through unchanged. Global and team-rank lookups call
 * fetchTeamLeaderboardEntries with "filter[challenge]", while team-member lookups call
 * fetchChallengeLeaderboardEntries with "challengeId". No request is made until a collector
 * subscribes, and each new collection repeats the request.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.repository.mapper.toLeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.response.TeamLeaderboardResponse
import life.league.zendedex.challenges.challenge.repository.response.toLeaderboard
import life.league.zendedex.challenges.challenge.repository.response.toLeaderboardEntry
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.callback.mapSuccess

/**
 * paginationPageSize is sent as the "page[size]" value only by the two top-entries methods; the
 * rank lookups leave it out.
 */
class DefaultTeamLeaderboardRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: String
) : TeamLeaderboardRepository {

    override fun fetchGlobalTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>> {
        val queries = mapOf(
            "filter[challenge]" to challengeId,
            "page[size]" to paginationPageSize,
            "include" to "challenge-team"
        )
        // Builds the Leaderboard by hand from the response's entries and metadata instead of
        // calling toLeaderboard, converting each TeamLeaderboardResponse to an entry.
        return flow { emit(leaderboardService.fetchTeamLeaderboardEntries(queries)) }
            .mapSuccess { response ->
                Leaderboard(
                    leaderboardEntries = response.leaderboardEntries.map(TeamLeaderboardResponse::toLeaderboardEntry),
                    totalParticipants = response.metadata.totalParticipants,
                    headerText = response.metadata.headerText,
                    tooltipText = response.metadata.tooltipText
                )
            }
    }

    override fun fetchTeamTopLeaderboardEntries(
        challengeId: String,
        teamId: String
    ): Flow<Outcome<Leaderboard>> {
        // Unlike the global query, this one keys the challenge as "challengeId", adds a team
        // filter and includes "user".
        val queries = mapOf(
            "challengeId" to challengeId,
            "filter[team]" to teamId,
            "page[size]" to paginationPageSize,
            "include" to "user"
        )

        return flow { emit(leaderboardService.fetchChallengeLeaderboardEntries(queries)) }
            .mapSuccess { it.toLeaderboard() }
    }

    override fun fetchTeamLeaderboardRank(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntry>> {
        val queries = mapOf(
            "filter[challenge]" to challengeId,
            "filter[team]" to teamId,
            "include" to "challenge-team"
        )

        // Reduces a successful list to its first element, and an empty list becomes a Failure with
        // a message, so collectors always get exactly one Outcome. For example, if three entries
        // come back, only the first is converted.
        return flow { emit(leaderboardService.fetchTeamLeaderboardEntries(queries)) }
            .mapSuccess { it.leaderboardEntries }
            .map { outcome ->
                when (outcome) {
                    is Success -> if (outcome().isEmpty()) {
                        Failure("Team rank not found")
                    } else {
                        Success(outcome().first())
                    }
                    is Failure -> outcome
                }
            }
            .mapSuccess { it.toLeaderboardEntry() }
    }

    override fun fetchUserTeamLeaderboardRank(
        challengeId: String,
        teamId: String,
        userId: String
    ): Flow<Outcome<LeaderboardEntry>> {
        val queries = mapOf(
            "challengeId" to challengeId,
            "filter[team]" to teamId,
            "filter[user]" to userId,
            "include" to "user"
        )

        // Uses the same first-or-Failure reduction as the team rank lookup, applied to challenge
        // entries filtered by both team and user.
        return flow { emit(leaderboardService.fetchChallengeLeaderboardEntries(queries)) }
            .mapSuccess { it.leaderboardEntries }
            .map { outcome ->
                when (outcome) {
                    is Success -> if (outcome().isEmpty()) {
                        Failure("User rank in team leaderboard not found")
                    } else {
                        Success(outcome().first())
                    }
                    is Failure -> outcome
                }
            }
            .mapSuccess { it.toLeaderboardEntry() }
    }
}
