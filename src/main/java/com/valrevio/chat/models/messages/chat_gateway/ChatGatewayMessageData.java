/*
 * Empty abstract base with no members, only a shared supertype.
 */
package com.valrevio.chat.models.messages.chat_gateway;

public abstract class ChatGatewayMessageData {
}
