/*
 * Holds message previews as a nullable set. Because preview equality goes by threadId, it keeps at
 * most one preview per thread.
 */
package life.league.messaging.presentation.messagelist.model

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
data class MessagePreviewUISet(
	val items: Set<MessagePreviewUIModel>?
) {
	/**
	 * The sample date is Date(0), the epoch, and its avatar has no image, so only initials show.
	 */
	companion object {
		/** One unread thread, for previews. */
		fun previewData() = MessagePreviewUISet(
			setOf(
				MessagePreviewUIModel(
					threadId = "preview", topic = "Claim question", description = null, showUnread = true,
					latestMessage = "We received your claim", latestMessageSenderId = "advisor", documentUploadUser = null,
					date = Date(0), latestMessageByUser = false, avatars = listOf(AvatarUIModel(initials = "CA", imageUrl = null)),
				)
			)
		)
	}
}
