/*
 * Converts two wire forms, live updates (MessageUpdate) and transcript entries
 * (TranscriptMessageResponse), into ChatMessage or one of its sender-specific subclasses. Each
 * builder maps fields one to one and builds a fresh Sender through Sender.from. The subtype
 * builders first check the sender type with check(), which throws IllegalStateException on a
 * mismatch. The MessageUpdate builders are internal, while the transcript builders are public.
 */
package com.glia.androidsdk.chat

import com.glia.SenderInternal

/**
 * imageUrl comes from picture?.url, so a missing picture gives a null imageUrl instead of failing;
 * the sender type is copied as is, UNKNOWN included.
 */
public fun ChatMessage.Sender.Companion.from(
    senderInternal: SenderInternal
): ChatMessage.Sender = ChatMessage.Sender(
    senderType = senderInternal.type,
    href = senderInternal.href,
    id = senderInternal.id,
    name = senderInternal.name,
    imageUrl = senderInternal.picture?.url
)

/**
 * Unlike the subtype builders, this one does no sender check, so it accepts any participant,
 * UNKNOWN included.
 */
internal fun ChatMessage.Companion.from(
    chatMessageResponse: com.glia.MessageUpdate
): ChatMessage = ChatMessage(
    id = chatMessageResponse.messageId,
    content = chatMessageResponse.content,
    timestamp = chatMessageResponse.timestampMillis,
    senderData = ChatMessage.Sender.from(chatMessageResponse.sender),
    deliveredAt = chatMessageResponse.deliveredAt,
    attachment = chatMessageResponse.attachment,
    metadata = chatMessageResponse.metadata
)

/**
 * Transcript fields use different names: message becomes content and createdAtMillis becomes
 * timestamp.
 */
public fun ChatMessage.Companion.from(
    transcriptMessageResponse: com.glia.TranscriptMessageResponse
): ChatMessage = ChatMessage(
    id = transcriptMessageResponse.id,
    content = transcriptMessageResponse.message,
    timestamp = transcriptMessageResponse.createdAtMillis,
    senderData = ChatMessage.Sender.from(transcriptMessageResponse.sender),
    deliveredAt = transcriptMessageResponse.deliveredAt,
    attachment = transcriptMessageResponse.attachment,
    metadata = transcriptMessageResponse.metadata
)

internal fun VisitorMessage.Companion.from(
    chatMessageResponse: com.glia.MessageUpdate
): VisitorMessage {
    // Fails before anything is built: for example, an update whose sender type is OPERATOR throws
    // "Invalid sender type". Callers must pick the builder by sender type, or use
    // ChatMessage.from, which accepts any type.
    check(chatMessageResponse.sender.type == Chat.Participant.VISITOR) { "Invalid sender type" }
    return VisitorMessage(
        id = chatMessageResponse.messageId,
        content = chatMessageResponse.content,
        timestamp = chatMessageResponse.timestampMillis,
        senderData = ChatMessage.Sender.from(chatMessageResponse.sender),
        deliveredAt = chatMessageResponse.deliveredAt,
        attachment = chatMessageResponse.attachment,
        metadata = chatMessageResponse.metadata
    )
}

public fun VisitorMessage.Companion.from(
    transcriptMessageResponse: com.glia.TranscriptMessageResponse
): VisitorMessage {
    // Same guard as the live-update builder, applied to a transcript entry.
    check(transcriptMessageResponse.sender.type == Chat.Participant.VISITOR) { "Invalid sender type" }
    return VisitorMessage(
        id = transcriptMessageResponse.id,
        content = transcriptMessageResponse.message,
        timestamp = transcriptMessageResponse.createdAtMillis,
        senderData = ChatMessage.Sender.from(transcriptMessageResponse.sender),
        deliveredAt = transcriptMessageResponse.deliveredAt,
        attachment = transcriptMessageResponse.attachment,
        metadata = transcriptMessageResponse.metadata
    )
}

internal fun OperatorMessage.Companion.from(
    chatMessageResponse: com.glia.MessageUpdate
): OperatorMessage {
    // Accepts only OPERATOR senders; anything else throws IllegalStateException.
    check(chatMessageResponse.sender.type == Chat.Participant.OPERATOR) { "Invalid sender type" }
    return OperatorMessage(
        id = chatMessageResponse.messageId,
        content = chatMessageResponse.content,
        timestamp = chatMessageResponse.timestampMillis,
        senderData = ChatMessage.Sender.from(chatMessageResponse.sender),
        deliveredAt = chatMessageResponse.deliveredAt,
        attachment = chatMessageResponse.attachment,
        metadata = chatMessageResponse.metadata
    )
}

public fun OperatorMessage.Companion.from(
    transcriptMessageResponse: com.glia.TranscriptMessageResponse
): OperatorMessage {
    // Transcript variant of the OPERATOR-only guard.
    check(transcriptMessageResponse.sender.type == Chat.Participant.OPERATOR) { "Invalid sender type" }
    return OperatorMessage(
        id = transcriptMessageResponse.id,
        content = transcriptMessageResponse.message,
        timestamp = transcriptMessageResponse.createdAtMillis,
        senderData = ChatMessage.Sender.from(transcriptMessageResponse.sender),
        deliveredAt = transcriptMessageResponse.deliveredAt,
        attachment = transcriptMessageResponse.attachment,
        metadata = transcriptMessageResponse.metadata
    )
}

internal fun SystemMessage.Companion.from(
    chatMessageResponse: com.glia.MessageUpdate
): SystemMessage {
    // Accepts only SYSTEM senders; a VISITOR or UNKNOWN sender throws.
    check(chatMessageResponse.sender.type == Chat.Participant.SYSTEM) { "Invalid sender type" }
    return SystemMessage(
        id = chatMessageResponse.messageId,
        content = chatMessageResponse.content,
        timestamp = chatMessageResponse.timestampMillis,
        senderData = ChatMessage.Sender.from(chatMessageResponse.sender),
        deliveredAt = chatMessageResponse.deliveredAt,
        attachment = chatMessageResponse.attachment,
        metadata = chatMessageResponse.metadata
    )
}

public fun SystemMessage.Companion.from(
    transcriptMessageResponse: com.glia.TranscriptMessageResponse
): SystemMessage {
    // Transcript variant of the SYSTEM-only guard.
    check(transcriptMessageResponse.sender.type == Chat.Participant.SYSTEM) { "Invalid sender type" }
    return SystemMessage(
        id = transcriptMessageResponse.id,
        content = transcriptMessageResponse.message,
        timestamp = transcriptMessageResponse.createdAtMillis,
        senderData = ChatMessage.Sender.from(transcriptMessageResponse.sender),
        deliveredAt = transcriptMessageResponse.deliveredAt,
        attachment = transcriptMessageResponse.attachment,
        metadata = transcriptMessageResponse.metadata
    )
}
