/*
 * Holds a secure-message reply with its id and text, and turns it into a VisitorMessage sent by
 * the visitor.
 */
package com.glia

import com.glia.androidsdk.chat.Chat
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.chat.VisitorMessage
import com.google.gson.annotations.SerializedName

data class SecureMessageResponse(
    @SerializedName("id")
    var messageId: String,

    @SerializedName("message")
    var message: String
) {

    /**
     * The reply has no time field, so the timestamp is the device clock at conversion, and each
     * call produces a different value.
     */
    fun toVisitorMessage(): VisitorMessage = VisitorMessage(
        id = messageId,
        content = message,
        timestamp = System.currentTimeMillis(),
        senderData = ChatMessage.Sender(Chat.Participant.VISITOR)
    )
}
