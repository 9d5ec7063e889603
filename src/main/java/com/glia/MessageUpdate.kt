/*
 * Carries one chat message update as read by Gson and turns it into the SDK chat message type
 * chosen by the sender's participant type. The timestamp stays a string and is converted to
 * milliseconds only when read.
 */
package com.glia

import com.glia.androidsdk.chat.Chat
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.chat.OperatorMessage
import com.glia.androidsdk.chat.SystemMessage
import com.glia.androidsdk.chat.VisitorMessage
import com.glia.androidsdk.chat.from
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

internal data class MessageUpdate(
    @SerializedName("id") val messageId: String,
    @SerializedName("content") val content: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("sender") val sender: SenderInternal,
    @SerializedName("engagement_id") val engagementId: String?,
    @SerializedName("target") val target: Chat.Participant?,
    @SerializedName("delivered_at") val deliveredAt: String?,
    @SerializedName("attachment") val attachment: MessageAttachmentImpl?,
    @SerializedName("metadata") val metadata: JSONObject?
) {
    /**
     * Anything not sent by the visitor counts, so operator, system and unknown senders all return
     * true.
     */
    fun isFromAgent(): Boolean = sender.type != Chat.Participant.VISITOR
    /**
     * Parsed again on every access; nothing is cached.
     */
    val timestampMillis: Long
        get() = IsoTimestamps.parseTimestamp(timestamp)

    fun toChatMessage(): ChatMessage = when (sender.type) {
        Chat.Participant.VISITOR -> VisitorMessage.from(this)
        Chat.Participant.OPERATOR -> OperatorMessage.from(this)
        Chat.Participant.SYSTEM -> SystemMessage.from(this)
        // Unknown senders are logged at debug level and fall back to the generic message builder.
        Chat.Participant.UNKNOWN -> {
            GliaLogger.d("ChatMessageResponse", "UNKNOWN type message received")
            ChatMessage.from(this)
        }
    }

    /**
     * Lists every field under the ChatMessageResponse label that the log tag above also uses.
     */
    override fun toString(): String =
        "ChatMessageResponse(messageId=$messageId, content=$content, timestamp=$timestamp, " +
            "sender=$sender, engagementId=$engagementId, target=$target, deliveredAt=$deliveredAt, " +
            "attachment=$attachment, metadata=$metadata)"
}
