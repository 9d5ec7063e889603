/*
 * Describes the chat event named "chat-message" and tells the Chat event API to deliver its
 * payloads as ChatMessage.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.chat.ChatMessage;

public class ChatMessageEvent implements Chat.ChatEvent<ChatMessage> {
    @NonNull
    @Override
    public String getName() {
        return "chat-message";
    }

    @NonNull
    @Override
    public Class<ChatMessage> getType() {
        return ChatMessage.class;
    }
}
