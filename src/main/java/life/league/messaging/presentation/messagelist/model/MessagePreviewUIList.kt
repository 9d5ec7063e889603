/*
 * Wraps message previews in a Compose-stable holder that defaults to empty.
 */
package life.league.messaging.presentation.messagelist.model

import androidx.compose.runtime.Immutable

@Immutable
data class MessagePreviewUIList(
	val items: List<MessagePreviewUIModel> = emptyList()
)
