/*
 * Models one chat message: its id, text, timestamp, optional delivery time, attachment and
 * metadata, plus a Sender record that says who sent it. Every sender query goes through
 * senderData, and the deprecated accessors log the read before they delegate to senderType. The
 * empty companions exist only as receivers for the from() factory extensions.
 */
package com.glia.androidsdk.chat

import com.glia.GliaLogger
import com.glia.simpleClassName
import org.json.JSONObject

@Suppress("unused")
public open class ChatMessage(
    public val id: String,
    public val content: String,
    public val timestamp: Long,
    internal val senderData: Sender,
    public val deliveredAt: String? = null,
    public val attachment: MessageAttachment? = null,
    public val metadata: JSONObject? = null
) {
    @Deprecated(
        replaceWith = ReplaceWith("this.senderType"),
        message = "It is recommended to use senderType"
    )
    /**
     * Logs on every read, then is true only for OPERATOR; VISITOR, SYSTEM and UNKNOWN all give
     * false.
     */
    public val isOperator: Boolean
        get() {
            GliaLogger.log(this.simpleClassName(), "ChatMessage isOperator get()")
            return senderType == Chat.Participant.OPERATOR
        }

    @Deprecated(
        replaceWith = ReplaceWith("senderType: Chat.Participant"),
        message = "Use senderType"
    )
    public val sender: Chat.Participant
        get() {
            GliaLogger.log(this.simpleClassName(), "ChatMessage sender get()")
            return senderType
        }

    /**
     * Recomputed on each access from senderData rather than stored separately.
     */
    public val senderType: Chat.Participant
        get() = senderData.senderType

    /**
     * Shows only senderType from the sender record; its href, id, name and imageUrl are left out.
     */
    public override fun toString(): String {
        return "ChatMessage(" +
                "id='${id}', " +
                "content='${content}', " +
                "timestamp=${timestamp}, " +
                "deliveredAt=${deliveredAt}, " +
                "attachment=${attachment}, " +
                "metadata=${metadata}, " +
                "senderType=${senderType}" +
                ")"
    }

    /**
     * As a data class, equality, hashCode and copy cover all five fields, so two senders with the
     * same type but different ids are unequal.
     */
    public data class Sender(
        public val senderType: Chat.Participant,
        public val href: String? = null,
        public val id: String? = null,
        public val name: String? = null,
        public val imageUrl: String? = null,
    ) {
        public companion object
    }

    public companion object
}
