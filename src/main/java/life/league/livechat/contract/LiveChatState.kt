/*
 * Holds a live chat's status, events, participants, read marker and display flags, and derives the
 * unread message count from the events and the read marker.
 */
package life.league.livechat.contract

import java.time.LocalDateTime

/**
 * Represents Live Chat State
 */
data class LiveChatState(
    val status: LiveChatStatus = LiveChatStatus.NotStarted,
    val events: List<PersistentChatEvent> = emptyList(),
    val participants: Set<ChatParticipant> = emptySet(),
    val lastReadMessageDate: LocalDateTime? = null,
    val chips: List<Chip>? = null,
    val visibility: VisibilityStatus = VisibilityStatus.Collapsed,
    val isAgentProcessing: Boolean = false,
    val timestamp: LocalDateTime? = null,
) {
    /**
     * Counts Message events timestamped strictly after lastReadMessageDate, or every message when
     * it is null; for example, messages at 10:00 and 10:05 with a marker of 10:00 give 1.
     */
    fun getUnreadMessagesCount(): Int {
        val allMessages: List<Message> = events.filterIsInstance<Message>()
        val lastReadMessageDate = lastReadMessageDate
        val filteredMessages = if (lastReadMessageDate != null) allMessages.filter {
            it.timestamp.isAfter(lastReadMessageDate)
        } else allMessages
        return filteredMessages.size
    }
}
