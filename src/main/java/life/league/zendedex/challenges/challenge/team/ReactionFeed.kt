package life.league.zendedex.challenges.challenge.team

import kotlinx.coroutines.flow.Flow

/**
 * Forwards each reaction pair from the flow into the view model's feed reaction channel.
 */
private suspend fun TeamLandingViewModel.collectFeedReactions(flow: Flow<Pair<Any, Reaction>>) {
    flow.collect { updateFeedReactionChannel.trySend(it) }
}
