/*
 * Adds or removes a reaction on a feed item by delegating to the reactions repository and passing
 * its outcome flow through untouched.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.challenges.challenge.repository.FeedReactionsRepository
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.OperationType
import life.league.networking.callback.Outcome

class UpdateFeedReactionUseCase(
    private val feedReactionsRepository: FeedReactionsRepository
) {
    operator fun invoke(feedReaction: FeedReaction, upAction: Boolean): Flow<Outcome<FeedReaction>> {
        // An upAction of true maps to ADD and false maps to REMOVE; the reaction itself is passed
        // on as given.
        return feedReactionsRepository.updateFeedReaction(feedReaction, if (upAction) OperationType.ADD else OperationType.REMOVE)
    }
}
