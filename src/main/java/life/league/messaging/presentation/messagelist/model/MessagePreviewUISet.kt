package life.league.messaging.presentation.messagelist.model

import androidx.compose.runtime.Immutable

/**
 * The Set keeps one preview per threadId, and items may be null.
 */
@Immutable
data class MessagePreviewUISet(
	val items: Set<MessagePreviewUIModel>?
)
