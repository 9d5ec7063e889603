package com.glia.androidsdk.chat

import org.json.JSONObject

/**
 * Chat message sent by the Visitor
 * @property id ID of the chat message sent by the Visitor.
 * @property content Text included in the chat message sent by the Visitor.
 * @property timestamp Timestamp of the chat message sent by the Visitor.
 * @property senderType Type of sender of the chat message - whether it is sent by the Operator, Visitor, or System.
 * @property attachment Attachment included with the chat message sent by the Visitor.
 */
public class VisitorMessage(
    id: String,
    content: String,
    timestamp: Long,
    senderData: Sender,
    deliveredAt: String? = null,
    attachment: MessageAttachment? = null,
    metadata: JSONObject? = null,
): ChatMessage(id, content, timestamp, senderData, deliveredAt, attachment, metadata) {
    /**
     * Prints senderType rather than the sender data passed to the constructor.
     */
    override fun toString(): String {
        return "VisitorMessage(" +
                "id='$id', " +
                "content='$content', " +
                "timestamp=$timestamp, " +
                "deliveredAt=$deliveredAt, " +
                "attachment=$attachment, " +
                "metadata=$metadata, " +
                "senderType=$senderType" +
                ")"
    }

    /**
     * An empty companion lets extension functions be declared on VisitorMessage.Companion and
     * called as VisitorMessage.foo().
     */
    companion object
}
