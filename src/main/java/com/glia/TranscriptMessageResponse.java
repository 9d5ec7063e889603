/*
 * Holds one transcript message as Gson reads it and turns it into the chat message subtype that
 * matches its sender. The creation time stays a raw string until getCreatedAtMillis parses it.
 * toChatMessage chooses the builder from the sender's type.
 */
package com.glia;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.ChatMessage;
import com.glia.androidsdk.chat.MessageExtensionsKt;
import com.glia.androidsdk.chat.OperatorMessage;
import com.glia.androidsdk.chat.SystemMessage;
import com.glia.androidsdk.chat.VisitorMessage;
import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class TranscriptMessageResponse {
    @SerializedName("attachment")
    @Nullable
    private MessageAttachmentImpl attachment;
    @SerializedName("created_at")
    @NotNull
    private String createdAt;
    @SerializedName("delivered_at")
    @Nullable
    private String deliveredAt;
    @SerializedName("id")
    @NotNull
    private String id;
    @SerializedName("message")
    @NotNull
    private String message;
    @SerializedName("metadata")
    @Nullable
    private JSONObject metadata;
    @SerializedName("sender")
    @NotNull
    private SenderInternal sender;
    @SerializedName("target")
    @NotNull
    private Chat.Participant target;
    @SerializedName("type")
    @Nullable
    private String type;

    @Nullable
    public final MessageAttachmentImpl getAttachment() {
        return this.attachment;
    }

    @Nullable
    public final String getDeliveredAt() {
        return this.deliveredAt;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final JSONObject getMetadata() {
        return this.metadata;
    }

    @NotNull
    public final SenderInternal getSender() {
        return this.sender;
    }

    public final long getCreatedAtMillis() {
        // The string is parsed again on every call; the result is not cached.
        return IsoTimestamps.parseTimestamp(this.createdAt);
    }

    @NotNull
    public final ChatMessage toChatMessage() {
        // Visitor, operator and system senders each get their own message type, built from this
        // response.
        switch (this.sender.getType()) {
            case VISITOR:
                return MessageExtensionsKt.from(VisitorMessage.Companion, this);
            case OPERATOR:
                return MessageExtensionsKt.from(OperatorMessage.Companion, this);
            case SYSTEM:
                return MessageExtensionsKt.from(SystemMessage.Companion, this);
            // An unknown sender is logged as a warning and still yields a plain ChatMessage
            // instead of failing.
            case UNKNOWN:
                Logger.warn("TranscriptMessageResponse", "UNKNOWN type message received");
                return MessageExtensionsKt.from(ChatMessage.Companion, this);
            default:
                // Reached only if the sender type holds a value that none of the cases cover,
                // matching Kotlin's exhaustive when.
                throw new NoWhenBranchMatchedException();
        }
    }
}
