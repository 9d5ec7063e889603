/*
 * Serves one team's leaderboard within a challenge as pages of UI models through a
 * JsonApiPaginator. For each page the paginator calls the lambda below with its filters. The
 * lambda adds the challenge, team, page size and include defaults, calls
 * fetchChallengeLeaderboardEntries, and maps every entry to a UI model tagged TEAM. It returns
 * that list with the response links. The flow mirrors the global repository, but the challenge is
 * sent under the plain "challengeId" key rather than a filter key.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.repository.response.toLeaderboardEntry
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.zendedex.challenges.paging.JsonApiPageResponse
import life.league.zendedex.challenges.paging.JsonApiPaginator
import life.league.zendedex.challenges.paging.PaginationData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class TeamLeaderboardPaginationRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: Int,
    private val challengeId: String,
    private val teamId: String,
) : LeaderboardPaginationRepository {

    private val paginator: JsonApiPaginator<LeaderboardEntryUiModel> = JsonApiPaginator { filters ->
        val requestFilters = HashMap(filters)
        // Each default is set only when absent, so keys already in the incoming filters take
        // precedence.
        if (!requestFilters.containsKey("challengeId"))
            requestFilters["challengeId"] = challengeId
        if (!requestFilters.containsKey("filter[team]"))
            requestFilters["filter[team]"] = teamId
        if (!requestFilters.containsKey("page[size]"))
            requestFilters["page[size]"] = paginationPageSize.toString()
        // Unless the caller overrides it, the request asks the service to include "user".
        if (!requestFilters.containsKey("include"))
            requestFilters["include"] = "user"

        val outcome = leaderboardService
            .fetchChallengeLeaderboardEntries(requestFilters)
        // Links come only from a Success; a Failure leaves them null.
        val links = (outcome as? Success)?.response?.links

        JsonApiPageResponse(
            responseList = when (outcome) {
                is Success -> Success(outcome.response
                    .leaderboardEntries
                    .map { it.toLeaderboardEntry().toLeaderboardEntryUiModel(LeaderboardType.TEAM) }
                )
                is Failure -> outcome
            },
            links = links
        )
    }

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override fun getPaginationState(): Flow<PaginationData<LeaderboardEntryUiModel>> = paginator.paginationState
}
