/*
 * Wraps HighlightsService calls in cold flows that each emit one Outcome. The response's
 * feedReaction is then unwrapped and mapped to the domain FeedReaction through two mapSuccess
 * steps. Fetching and updating share that path. Updating first checks that a reaction type is set,
 * and emits a Failure instead of calling the service when it is missing.
 */
package life.league.zendedex.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.zendedex.challenges.challenge.repository.mapper.toFeedReaction
import life.league.zendedex.challenges.challenge.repository.request.FeedReactionRequest
import life.league.zendedex.challenges.challenge.repository.request.UpdateFeedReactionRequest
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.OperationType
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

/**
 * Loads feed reactions and reports reaction updates
 * back to the server.
 */
class DefaultFeedReactionsRepository(
    private val highlightsService: HighlightsService
) : FeedReactionsRepository {

    /**
     * The service call runs only when the returned flow is collected, and runs again on each new
     * collection.
     */
    override fun getFeedReactions(feedReactionId: String): Flow<Outcome<FeedReaction>> =
        flow { emit(highlightsService.fetchChallengeFeedReactions(feedReactionId)) }
            .mapSuccess { it.feedReaction }
            .mapSuccess {
                it.toFeedReaction()
            }

    override fun updateFeedReaction(
        feedReaction: FeedReaction,
        operationType: OperationType
    ): Flow<Outcome<FeedReaction>> =
        flow {
            // The reaction type's text is part of the request body, so the request cannot be built
            // without it.
            if (feedReaction.reactionType != null) {
                emit(
                    highlightsService.updateFeedReaction(
                        feedReaction.id,
                        UpdateFeedReactionRequest(
                            feedReactionRequest = FeedReactionRequest(
                                id = feedReaction.id,
                                reactionType = feedReaction.reactionType.text,
                                operationType = operationType.text
                            )
                        )
                    )
                )
            } else {
                // Emitted in place of a server call, so no update request is sent for a reaction
                // that has no type.
                emit(Failure("No reaction type when updating highlight reaction"))
            }
        }.mapSuccess { it.feedReaction }
            .mapSuccess {
                it.toFeedReaction()
            }
}
