/*
 * Serves the global leaderboard of one challenge as pages of UI models through a JsonApiPaginator.
 * The paginator calls the lambda below with the filters for each page. The lambda fills in default
 * filters, calls the service, maps each entry to a UI model tagged GLOBAL, and returns the mapped
 * list together with the response links. Callers watch getPaginationState and ask for more data
 * through fetchNextPage.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.mapper.toLeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.paging.JsonApiPageResponse
import life.league.zendedex.challenges.paging.JsonApiPaginator
import life.league.zendedex.challenges.paging.PaginationData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class GlobalLeaderboardPaginationRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: Int,
    private val challengeId: String,
) : LeaderboardPaginationRepository {

    private val paginator: JsonApiPaginator<LeaderboardEntryUiModel> = JsonApiPaginator { filters ->
        val requestFilters = HashMap(filters)
        // A default is added only when the key is missing, so values the paginator already
        // supplies win; for example, filters holding page[size]=5 keep 5 rather than
        // paginationPageSize.
        if (!requestFilters.containsKey("filter[challenge]"))
            requestFilters["filter[challenge]"] = challengeId
        if (!requestFilters.containsKey("page[size]"))
            requestFilters["page[size]"] = paginationPageSize.toString()

        val outcome = leaderboardService
            .fetchTeamLeaderboardEntries(requestFilters)
        // Links exist only on Success; on Failure they stay null.
        val links = (outcome as? Success)?.response?.links

        // A Failure is passed through as is, so an error reaches the paginator in place of a list.
        JsonApiPageResponse(
            responseList = when (outcome) {
                is Success -> Success(outcome.response
                    .leaderboardEntries
                    .map { it.toLeaderboardEntry().toLeaderboardEntryUiModel(LeaderboardType.GLOBAL) }
                )
                is Failure -> outcome
            },
            links = links
        )
    }

    /**
     * All paging state lives in the paginator; this method only forwards to it.
     */
    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override fun getPaginationState(): Flow<PaginationData<LeaderboardEntryUiModel>> = paginator.paginationState

}
