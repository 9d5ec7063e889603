/*
 * Represents a message sent by an operator: it passes every field to ChatMessage and exposes the
 * operator's link, id, image and name by reading the shared senderData. It adds these operator
 * fields to the base toString output.
 */
package com.glia.androidsdk.chat

import org.json.JSONObject

@Suppress("unused")
public class OperatorMessage(
    id: String,
    content: String,
    timestamp: Long,
    senderData: ChatMessage.Sender,
    deliveredAt: String? = null,
    attachment: MessageAttachment? = null,
    metadata: JSONObject? = null
) : ChatMessage(
    id = id,
    content = content,
    timestamp = timestamp,
    senderData = senderData,
    deliveredAt = deliveredAt,
    attachment = attachment,
    metadata = metadata
) {
    /**
     * Each getter reads senderData at call time and returns null when the sender record lacked
     * that field.
     */
    public val operatorHref: String?
        get() = senderData.href
    public val operatorId: String?
        get() = senderData.id
    public val operatorImageUrl: String?
        get() = senderData.imageUrl
    public val operatorName: String?
        get() = senderData.name

    /**
     * Same layout as ChatMessage.toString, followed by the four operator fields.
     */
    override fun toString(): String {
        return "OperatorMessage(" +
                "id='${id}', " +
                "content='${content}', " +
                "timestamp=${timestamp}, " +
                "deliveredAt=${deliveredAt}, " +
                "attachment=${attachment}, " +
                "metadata=${metadata}, " +
                "senderType=${senderType}, " +
                "operatorId=${operatorId}, " +
                "operatorHref=${operatorHref}," +
                "operatorName=${operatorName}, " +
                "operatorImageUrl=${operatorImageUrl}" +
                ")"
    }

    /**
     * Empty companion that receives the OperatorMessage.from extensions.
     */
    public companion object
}
