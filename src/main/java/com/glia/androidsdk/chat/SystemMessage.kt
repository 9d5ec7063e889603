package com.glia.androidsdk.chat

import org.json.JSONObject

/**
 * System message sent to the visitor
 *
 * @property id ID of the system message sent to the visitor.
 * @property content Text of the system message sent to the visitor.
 * @property timestamp Timestamp of the system message sent to the visitor.
 * @property deliveredAt Delivery timestamp of the system message sent to the visitor.
 * @property attachment Attachment included with the system message sent to the visitor.
 */
public class SystemMessage(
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
        return "SystemMessage(" +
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
     * An empty companion lets extension functions be declared on SystemMessage.Companion and
     * called as SystemMessage.foo().
     */
    companion object
}
