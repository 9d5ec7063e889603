package life.league.messaging.data.mapper

import life.league.messaging.data.model.ThreadV2
import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreview

/**
 * This mapper sets no sender: latestMessageSenderId is an empty string and documentUploadUser is null.
 */
fun ThreadV2.toMessagePreview() = MessagePreview(
    threadId = id,
    topic = subject,
    description = description,
    showUnread = !isRead,
    latestMessage = lastMessageText,
    latestMessageSenderId = "",
    documentUploadUser = null,
    date = lastMessageSentAt,
    avatars = this.threadAvatars.map { Avatar(initials = it.initials, imageUrl = it.url) }
)
