package life.league.messaging.data.mapper

import life.league.messaging.data.model.Thread
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreview

/**
 * The sender name comes from the participant whose id matches the latest message's sender. It is
 * null when no participant matches. With no latest message, senderId is an empty string.
 */
fun Thread.toMessagePreview() = MessagePreview(
    threadId = id,
    title = subject,
    body = description,
    isRead = !isRead,
    lastMessage = latestMessage?.text,
    senderName = participants?.find { it.id == latestMessage?.sender?.id }?.firstName,
    sentAt = latestMessage?.sentAt ?: null,
    threadAvatars = this.threadAvatars.map { Avatar(initials = it.initials, url = it.url) },
    senderId = latestMessage?.sender?.id ?: ""
)
