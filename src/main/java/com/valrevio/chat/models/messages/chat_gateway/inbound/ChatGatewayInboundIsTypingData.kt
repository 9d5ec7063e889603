/*
 * Carries the payload of an isTyping event: the provider, the ChatParticipant concerned and the
 * event time, all of them required.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.valrevio.chat.models.participants.ChatParticipant
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * As a data class, two payloads are equal only when provider, participant and timestamp all
 * compare equal, so typing events from one participant at different times stay distinct.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundIsTypingData @JsonCreator constructor(
    @JsonProperty("provider") val provider: ChatProvider,
    @JsonProperty("participant") val participant: ChatParticipant,
    @JsonProperty("timestamp") val timestamp: Date
) : ChatGatewayMessageData() {

    /**
     * Lists the fields in constructor order, one per line, ending with a closing brace line.
     */
    override fun toString(): String {
        val builder = StringBuilder("ChatGatewayInboundIsTypingData {\n")
        builder.append("\tprovider: ").append(provider).append("\n")
        builder.append("\tparticipant: ").append(participant).append("\n")
        builder.append("\ttimestamp: ").append(timestamp)
        builder.append("\n}")
        return builder.toString()
    }
}
