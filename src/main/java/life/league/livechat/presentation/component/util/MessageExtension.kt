/*
 * Extensions that change a LinkedHashMap of message UI models, keyed by event id, in place. Each
 * one returns the same map so calls can be chained, and none of them works on a copy.
 */
package life.league.livechat.presentation.component.util

import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

fun LinkedHashMap<String, MessageUIModel>.removeWaitingRoom(): LinkedHashMap<String, MessageUIModel> {
    // Drops only the entry under the fixed key "Args.WaitingRoomSent". If that key is absent, the
    // map stays as it was.
    this.remove("Args.WaitingRoomSent")
    return this
}

fun LinkedHashMap<String, MessageUIModel>.update(messageUIModel: MessageUIModel): LinkedHashMap<String, MessageUIModel> {
    // Reusing an existing event id replaces the value but keeps its place in the LinkedHashMap's
    // order. A new id is added at the end.
    this[messageUIModel.eventId] = messageUIModel
    return this
}

fun LinkedHashMap<String, MessageUIModel>.updateState(messageState: MessageState, messageId: String): LinkedHashMap<String, MessageUIModel> {

    val existingModel = this[messageId]

    // An unknown id leaves the map unchanged. It is logged with enabled = false, so nothing
    // is reported.
    if (existingModel == null) {
        LiveChatLogger.e("Messages", "Failed to update message state", enabled = false)
    } else {
        // copy changes only messageState, and writing back to an existing key keeps the message's
        // position.
        this[messageId] = existingModel.copy(messageState = messageState)
    }

    return this
}
