package com.glia.androidsdk.chat;

/**
 * Whether the operator is typing in the chat now.
 */
public interface OperatorTypingStatus {
    boolean isOperatorTyping();
}
