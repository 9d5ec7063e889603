/*
 * Carries the id of the message being acknowledged to the gateway. Jackson maps it through the
 * annotated constructor and ignores unknown keys. The multi-line toString gives a readable dump
 * for logs.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayOutboundAcknowledgementData
@JsonCreator constructor(
    @JsonProperty("messageId") var messageId: String

) : ChatGatewayMessageData()
{
    override fun toString(): String {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundAcknowledgementData {\n")
        parameters.append("\tmessageId: $messageId\n")
        parameters.append("}")

        return parameters.toString()
    }
}
