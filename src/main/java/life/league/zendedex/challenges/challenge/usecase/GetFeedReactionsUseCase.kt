/*
 * Returns the reactions for one feed item by handing the id to the feed reactions repository and
 * returning its flow of outcomes as is.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.FeedReactionsRepository
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.networking.callback.Outcome

class GetFeedReactionsUseCase(
    private val feedReactionsRepository: FeedReactionsRepository
) {

    operator fun invoke(feedReactionId : String): Flow<Outcome<FeedReaction>> =
        feedReactionsRepository.getFeedReactions(feedReactionId)
}
