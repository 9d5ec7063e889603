/*
 * Carries a chat status change received from the gateway. Jackson builds it through the annotated
 * constructor and skips JSON keys it does not recognise. The first four values are fixed once
 * built. The transfer target, end reason and error code are optional, default to null and stay
 * mutable. As a data class, its equality and hashing cover all seven constructor values.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.ChatTransfer
import com.valrevio.chat.models.enums.ChatEndReason
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatState
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/***
 * Data class used when receiving a chat status change from Gateway.
 * The constructor has JsonProperty annotations in order to use Reflection with Jackson Mapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundStatusChangeData
/**
 * The timestamp is kept as the raw JSON string; nothing here parses or checks it.
 */
@JsonCreator constructor(
    @JsonProperty("sessionId") val sessionId: String,
    @JsonProperty("provider") val provider: ChatProvider,
    @JsonProperty("chatStatus") val chatStatus: ChatState,
    @JsonProperty("timestamp") val timestamp: String,
    @JsonProperty("transferTo") var transferTo: ChatTransfer? = null,
    @JsonProperty("endedBy") var endedBy: ChatEndReason? = null,
    @JsonProperty("errorCode") var errorCode: ChatErrorCode? = null
) :
    ChatGatewayMessageData()
{
    override fun toString(): String {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayInboundStatusChangeData {\n")
        parameters.append("\tsessionId: $sessionId\n")
        parameters.append("\tprovider: $provider\n")
        parameters.append("\tchatStatus: $chatStatus\n")
        parameters.append("\ttimestamp: $timestamp\n")
        // Calling toString on a null optional yields the text null, so an absent transfer, end
        // reason or error code still prints its own line.
        parameters.append("\ttransferTo: ${transferTo.toString()}\n")
        parameters.append("\tendedBy: ${endedBy.toString()}\n")
        parameters.append("\terrorCode: ${errorCode.toString()}\n")
        parameters.append("}")

        return parameters.toString()
    }
}
