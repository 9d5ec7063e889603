package life.league.messaging.data.mapper

import life.league.messaging.data.model.ThreadV2
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreview

/**
 * This mapper sets no sender: senderId is an empty string and senderName is null.
 */
fun ThreadV2.toMessagePreview() = MessagePreview(
    threadId = id,
    title = subject,
    body = description,
    isRead = !isRead,
    lastMessage = lastMessageText,
    senderId = "",
    senderName = null,
    sentAt = lastMessageSentAt,
    threadAvatars = this.threadAvatars.map { Avatar(initials = it.initials, url = it.url) }
)
