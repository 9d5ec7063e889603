/*
 * Builds a thread list preview, marking it unread when the thread is not read and naming who sent
 * the latest message.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.Thread
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreview

/**
 * The sender is the participant whose id matches the latest message's sender. The sender id falls
 * back to "".
 */
fun Thread.toMessagePreview() = MessagePreview(
    threadId = id,
    topic = subject,
    description = description,
    showUnread = !isRead,
    latestMessage = latestMessage?.text,
    documentUploadUser = participants?.find { it.id == latestMessage?.sender?.id }?.firstName,
    date = latestMessage?.sentAt ?: null,
    avatars = this.threadAvatars.map { Avatar(initials = it.initials, imageUrl = it.url) },
    latestMessageSenderId = latestMessage?.sender?.id ?: ""
)
