/*
 * Immutable MessageAttachment holding only a Type, which Gson reads and writes under the JSON key
 * "type"; toString shows that one value.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

public class MessageAttachmentImpl implements MessageAttachment {
    @SerializedName("type")
    private final Type type;

    public MessageAttachmentImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "MessageAttachment{" +
                "type=" + type +
                '}';
    }
}
