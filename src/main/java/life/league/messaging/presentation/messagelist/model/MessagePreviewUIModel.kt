/*
 * Describes one thread's row in the message list: topic, latest message, unread flag, date and
 * avatars.
 */
package life.league.messaging.presentation.messagelist.model

import java.util.Date

data class MessagePreviewUIModel(
	val threadId: String,
	val topic: String,
	val description: String?,
	val showUnread: Boolean,
	val latestMessage: String?,
	val latestMessageSenderId: String,
	val documentUploadUser: String?,
	val date: Date?,
	val latestMessageByUser: Boolean,
	val avatars: List<AvatarUIModel>,
) {
	/**
	 * Equality and hashing use only threadId, so two previews of the same thread match even when
	 * other fields differ.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is MessagePreviewUIModel) {
			threadId == other.threadId
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		return threadId.hashCode()
	}
}
