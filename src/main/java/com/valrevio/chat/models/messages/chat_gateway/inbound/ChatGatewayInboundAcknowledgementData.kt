/*
 * Carries the payload of an acknowledgement event: which provider sent it, the acknowledged
 * message id and when it happened.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * Every constructor argument is non-null with no default, so a payload cannot be built without
 * provider, messageId and timestamp.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundAcknowledgementData @JsonCreator constructor(
    @JsonProperty("provider") val provider: ChatProvider,
    @JsonProperty("messageId") var messageId: String,
    @JsonProperty("timestamp") val timestamp: Date
) : ChatGatewayMessageData() {

    /**
     * Prints messageId last, after timestamp, unlike the constructor order; equality still comes
     * from the generated data-class equals over all three fields.
     */
    override fun toString(): String {
        val builder = StringBuilder("ChatGatewayInboundAcknowledgementData {\n")
        builder.append("\tprovider: ").append(provider).append("\n")
        builder.append("\ttimestamp: ").append(timestamp).append("\n")
        builder.append("\tmessageId: ").append(messageId)
        builder.append("\n}")
        return builder.toString()
    }
}
