/*
 * Pages through a challenge's highlights by handing a JsonApiPaginator a fetch step that adds
 * default query parameters, calls the highlights service and turns the response into domain
 * Highlight items. Callers drive paging with fetchNextPage and watch the gathered results through
 * the pagination state flow, both going to the same paginator instance.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.challenges.challenge.repository.mapper.toHighlight
import life.league.zendedex.challenges.challenge.usecase.models.Highlight
import life.league.zendedex.challenges.paging.JsonApiPageResponse
import life.league.zendedex.challenges.paging.JsonApiPaginator
import life.league.zendedex.challenges.paging.PaginationData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class ChallengeHighlightsPaginationRepository(
    private val highlightsService: HighlightsService,
    private val paginationPageSize: Int,
    private val challengeId: String,
    private val teamId: String? = null,
) : HighlightsPaginationRepository {

    private val paginator = JsonApiPaginator { pageFetchParams ->
        // Request parameters already present in the page params take precedence
        val params = HashMap(pageFetchParams).apply {
            // With paginationPageSize 20 and no page[size] key, "20" is sent; a page[size] already
            // in the params is kept.
            if (!containsKey("page[size]")) put("page[size]", paginationPageSize.toString())
            if (!containsKey("include")) put("include", "challenge,challenge-feed-item-reaction")
            if (!containsKey("filter[challenge]")) put("filter[challenge]", challengeId)
            // The team filter is added only when teamId is neither null nor empty, so the default
            // null sends no team filter.
            if (teamId.isNotNullOrEmpty() && !containsKey("filter[team]")) put("filter[team]", teamId)
        }

        val apiOutcome = highlightsService.fetchChallengeHighlights(params)
        // Links are read only from a successful response; on Failure they stay null.
        val links = (apiOutcome as? Success)?.response?.links
        // The single outcome goes through two mapping steps: first to highlightsList, then each
        // item to Highlight. A Failure passes through both unchanged.
        val domainOutcome = flowOf(apiOutcome)
            .map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome().highlightsList)
                    is Failure -> outcome
                }
            }
            .map { outcome ->
                when (outcome) {
                    is Success -> Success(outcome().map { it.toHighlight() })
                    is Failure -> outcome
                }
            }
            .first()
        JsonApiPageResponse(domainOutcome, links)
    }

    override suspend fun fetchNextPage() = paginator.fetchNextPage()
    override fun getPaginationState(): Flow<PaginationData<Highlight>> = paginator.paginationState
}
