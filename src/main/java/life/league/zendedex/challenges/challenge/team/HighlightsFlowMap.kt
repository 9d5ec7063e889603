/*
 * Wraps a paged flow of highlight domain models and re-emits each page with its items converted to
 * highlight card UI models. The paging state and first-load flag pass through unchanged. The
 * conversion uses the view model's reaction state generator, plus the join status and time zone
 * fixed at construction.
 */
package life.league.zendedex.challenges.challenge.team

import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.challenges.challenge.usecase.models.Highlight
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.zendedex.challenges.paging.PaginationData

/**
 * Maps [PaginationData<Highlight>] to [PaginationData][life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel]
 */
internal class HighlightsFlowMap(
    private val upstream: Flow<PaginationData<Highlight>>,
    private val viewModel: TeamLandingViewModel,
    private val userHasJoinedChallenge: Boolean,
    private val userZoneId: ZoneId,
) : Flow<PaginationData<HighlightCardUiModel>> {
    /**
     * Each call to collect subscribes to upstream anew, and every upstream page yields exactly one
     * emitted page, in the same order.
     */
    override suspend fun collect(collector: FlowCollector<PaginationData<HighlightCardUiModel>>) {
        upstream.collect { paginatedHighlights ->
            val state = paginatedHighlights.state
            val data = paginatedHighlights.data
            val isFirstLoad = paginatedHighlights.isFirstLoad
            // Only the item list changes. An empty page maps to an empty list, and the output
            // keeps the input's size and order.
            collector.emit(
                PaginationData(
                    state = state,
                    data = data.map { domainModel ->
                        domainModel.toHighlightCardDataModel(
                            viewModel.reactionStateGenerator,
                            userHasJoinedChallenge,
                            userZoneId,
                        )
                    },
                    isFirstLoad = isFirstLoad
                )
            )
        }
    }
}
