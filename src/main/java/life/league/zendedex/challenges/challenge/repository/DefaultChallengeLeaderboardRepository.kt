/*
 * Fetches challenge leaderboard data through LeaderboardService and turns the raw JSON:API
 * response into domain models. Both public methods hand their own query map to the private flow
 * builder, then map Success payloads through toLeaderboard while passing Failure values through
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.response.ChallengeLeaderboardListJsonApiResponse
import life.league.zendedex.challenges.challenge.repository.response.toLeaderboard
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * paginationPageSize is sent as the "page[size]" query value, and only the top-entries request
 * uses it.
 */
class DefaultChallengeLeaderboardRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: String
) : ChallengeLeaderboardRepository {

    /**
     * The service call runs only when the flow is collected and emits one Outcome per collection;
     * addCommonChallengeLeaderboardQueryParams extends the caller's query map using the challenge
     * id.
     */
    private fun fetchLeaderboardEntries(
        challengeId: String,
        queries: Map<String, String>
    ): Flow<Outcome<ChallengeLeaderboardListJsonApiResponse>> =
        flow {
            emit(
                leaderboardService.fetchChallengeLeaderboardEntries(
                    queries.addCommonChallengeLeaderboardQueryParams(challengeId)
                )
            )
        }

    override fun fetchChallengeTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>> {
        return fetchLeaderboardEntries(challengeId, mapOf("page[size]" to paginationPageSize)).map {
            when (it) {
                is Success -> Success(it().toLeaderboard())
                is Failure -> it
            }
        }
    }

    /**
     * The request filters by user, so the first entry of the resulting leaderboard is taken as
     * that user's rank.
     */
    override fun fetchUserLeaderboardRank(userId: String, challengeId: String): Flow<Outcome<LeaderboardEntry>> {
        return fetchLeaderboardEntries(challengeId, mapOf("filter[user]" to userId))
            .map {
                when (it) {
                    is Success -> Success(it().toLeaderboard())
                    is Failure -> it
                }
            }.map {
                when (it) {
                    is Success -> {
                        // An empty result becomes a Failure, so collectors see a missing rank as
                        // an error rather than as an empty Success.
                        if (it().leaderboardEntries.isEmpty()) {
                            Failure("User rank not found")
                        } else {
                            Success(it().leaderboardEntries.first())
                        }
                    }
                    is Failure -> it
                }
            }
    }
}
