/*
 * Holds the message-list screen data. Messages are a set that stays null until a chat loads. It
 * also carries the paging-load status, pagination links, whether more pages may exist, and the
 * questionnaire id. The defaults mean no page is loading and more may load.
 */
package life.league.messaging.presentation.messagelist.list

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import life.league.networking.callback.Empty

@StabilityInferred(parameters = 0)
data class MessagingListState constructor(
    // nullable
    val messages: Set<MessagePreviewUIModel>? = null,
    val loadingMoreMessages: State<Empty> = Loaded(Empty),
    val links: LinksModel = LinksModel(),
    val shouldLoadMore: Boolean = true,
    val questionnaireId: String? = null
)
