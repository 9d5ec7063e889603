package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.chat.ChatMessage;

/**
 * Event descriptor for "chat-message" payloads, which are read as ChatMessage.
 */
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
