/*
 * Pairs the load state of the list of users who reacted with a like count for display.
 */
package life.league.zendedex.challenges.challenge.highlights

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class HighlightReactionsUiState(
    val highlightUserList: State<List<FeedReactionUserUiModel>>,
    val likesCount: Int,
) {
    companion object {
        /**
         * Starting value with nothing loaded yet and zero likes.
         */
        val DEFAULT = HighlightReactionsUiState(
            highlightUserList = Uninitialized(),
            likesCount = 0,
        )
    }
}
