/*
 * Carries the payload of an error event: an error code with its time, plus an optional provider,
 * optional message text and an endChat flag.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

/**
 * timestamp and errorCode are the only non-null fields; provider and errorMessage may be null, and
 * endChat is false when a Kotlin caller omits it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundErrorData @JsonCreator constructor(
    @JsonProperty("provider") var provider: ChatProvider? = null,
    @JsonProperty("timestamp") val timestamp: Date,
    @JsonProperty("errorCode") val errorCode: ChatErrorCode,
    @JsonProperty("errorMessage") var errorMessage: String? = null,
    @JsonProperty("endChat") var endChat: Boolean = false
) : ChatGatewayMessageData() {
    /**
     * An absent provider or errorMessage prints as the text null, since StringBuilder.append
     * renders a null reference that way.
     */
    override fun toString(): String {
        val builder = StringBuilder("ChatGatewayInboundErrorData {\n")
        builder.append("\tprovider: ").append(provider).append("\n")
        builder.append("\ttimestamp: ").append(timestamp).append("\n")
        builder.append("\terrorCode: ").append(errorCode).append("\n")
        builder.append("\terrorMessage: ").append(errorMessage).append("\n")
        builder.append("\tendChat: ").append(endChat)
        builder.append("\n}")
        return builder.toString()
    }
}
