/*
 * Pages through one challenge's leaderboard by wrapping a JsonApiPaginator. The paginator's fetch
 * lambda builds the query parameters, calls LeaderboardService, and turns the result into
 * individual leaderboard entries plus the response's pagination links. Callers load pages with
 * fetchNextPage and observe results through getPaginationState, and both delegate to the same
 * paginator instance.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.response.toLeaderboard
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.zendedex.challenges.paging.JsonApiPageResponse
import life.league.zendedex.challenges.paging.JsonApiPaginator
import life.league.zendedex.challenges.paging.PaginationData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ChallengeLeaderboardPaginationRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: Int,
    private val challengeId: String,
) : LeaderboardPaginationRepository {

    /**
     * The lambda receives the paginator's query map. The challenge id, the user include and the
     * configured page size are added to it on every request, so each page keeps the same filter
     * and size.
     */
    private val paginator = JsonApiPaginator<LeaderboardEntryUiModel> {
        val queryParams = it.addCommonChallengeLeaderboardQueryParams(challengeId) {
            this["page[size]"] = "$paginationPageSize"
        }
        val outcome = leaderboardService.fetchChallengeLeaderboardEntries(queryParams)
        // Links are read only from a Success. A Failure yields null links, which go into
        // JsonApiPageResponse alongside the unchanged failure.
        val paginationLinks = (outcome as? Success)
            ?.response
            ?.links
        // Maps a successful response to its leaderboard entries; failures pass through unchanged
        val data = flowOf(outcome).map { result ->
            when (result) {
                is Success -> Success(
                    result.invoke()
                        .toLeaderboard()
                        .toLeaderboardUiModel(LeaderboardType.INDIVIDUAL)
                        .leaderboardEntries
                )
                is Failure -> result
            }
        }.first()
        JsonApiPageResponse(data, paginationLinks)
    }

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    /**
     * This exposes the paginator's own state flow, so it reflects whatever fetchNextPage has
     * loaded through that shared paginator.
     */
    override fun getPaginationState(): Flow<PaginationData<LeaderboardEntryUiModel>> = paginator.paginationState
}
