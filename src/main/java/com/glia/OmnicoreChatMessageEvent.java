/*
 * Omnicore event descriptor named "omnicore-chat-message" whose payload type is ChatMessage; the
 * class is final, so neither value can be overridden.
 */
package com.glia;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.chat.ChatMessage;

import org.jetbrains.annotations.NotNull;

public final class OmnicoreChatMessageEvent implements Glia.OmnicoreEvent<ChatMessage> {

    @NotNull
    @Override
    public String getName() {
        return "omnicore-chat-message";
    }

    @NotNull
    @Override
    public Class<ChatMessage> getType() {
        return ChatMessage.class;
    }
}
