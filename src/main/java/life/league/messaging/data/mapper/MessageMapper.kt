/*
 * Turns both message payload shapes into MessageModel, converting the send time to the user's
 * timezone and mapping attached documents with the shared download headers.
 */
package life.league.messaging.data.mapper

import java.util.Date
import life.league.messaging.data.model.Message
import life.league.messaging.data.model.MessageResponseModel
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.utils.MessageDateUtils

/**
 * If the timezone conversion returns null, sentAt falls back to the current time.
 */
fun MessageResponseModel.toMessage(downloadHeaders: Map<String, String>): MessageModel {
    return MessageModel(
        id = id,
        userId = senderId,
        text = text,
        sentAt = MessageDateUtils.convertToUserTimezone(sentAt) ?: Date(),
        document = documents?.map { it.toDocumentUiModel(downloadHeaders) }
    )
}

/**
 * Reads the sender from a nested object and also sets userName, which the response variant leaves
 * unset.
 */
fun Message.toMessage(downloadHeaders: Map<String, String>): MessageModel {
    return MessageModel(
        id = id,
        userId = sender.id,
        text = text,
        sentAt = MessageDateUtils.convertToUserTimezone(sentAt) ?: Date(),
        document = documents?.map { it.toDocumentUiModel(downloadHeaders) },
        userName = sender.firstName
    )
}
