package com.glia.androidsdk.chat

import androidx.annotation.VisibleForTesting
import java.util.UUID

/**
 * Represents a chat message payload sent by a visitor.
 *
 * @property content The message text.
 * @property attachment An optional message attachment.
 * @property messageId A unique identifier for the message, generated randomly by default.
 */
class SendMessagePayload @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) internal constructor(
    val content: String,
    val attachment: MessageAttachment?,
    val messageId: String,
) {

    /**
     * @param content Message text sent to the operator.
     * @param attachment Optional attachment sent to the operator.
     */
    @JvmOverloads
    constructor(
        content: String,
        attachment: MessageAttachment? = null,
    ) : this(
        content = content,
        attachment = attachment,
        messageId = UUID.randomUUID().toString()
    )

    /**
     * @param attachment Optional attachment sent to the operator.
     */
    constructor(
        attachment: MessageAttachment
    ) : this(
        content = (attachment as? SingleChoiceAttachment)?.selectedOptionText ?: "option",
        attachment = attachment
    )

    /**
     * Throws IllegalStateException when the text is blank and there is no attachment. The
     * attachment-only constructor never trips this because it falls back to a non-blank text.
     */
    init {
        check(!(content.isBlank() && attachment == null)) {
            "Ensure that both the `content` and `attachment` are not empty or null at the same time."
        }
    }

    // Keeps the original message ID.
    fun copy(
        content: String = this.content,
        attachment: MessageAttachment? = this.attachment,
    ): SendMessagePayload = SendMessagePayload(content, attachment, messageId)

    /**
     * messageId takes part in equality, so two payloads with the same text and attachment but
     * separately generated IDs are unequal. A copy() with unchanged fields equals its source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendMessagePayload

        if (content != other.content) return false
        if (attachment != other.attachment) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, which keeps equal payloads hashing
     * alike.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendMessagePayload(content='$content', attachment=$attachment, messageId='$messageId')"
    }
}
