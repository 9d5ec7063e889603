/*
 * Summarises one thread for a list: topic, unread flag, latest message and its sender, date and
 * avatars.
 */
package life.league.messaging.domain.model

import java.util.Date

data class MessagePreview(
    val threadId: String,
    val topic: String,
    val description: String?,
    val showUnread: Boolean,
    val latestMessage: String?,
    val latestMessageSenderId: String,
    val documentUploadUser: String?,
    val date: Date?,
    val latestMessageByUser: Boolean = false,
    val avatars: List<Avatar>
) {
    // Previews are identified by their thread only
    override fun equals(other: Any?): Boolean {
        // Only threadId counts, so two previews of one thread with different text are equal, and a
        // set keeps just one.
        return if (other is MessagePreview)
            this.threadId == other.threadId
        else
            false
    }

    /**
     * Hashes threadId alone so equal previews always share a hash.
     */
    override fun hashCode(): Int {
        return this.threadId.hashCode()
    }
}
