/*
 * Carries an optional error message sent to the gateway when a chat ends. Jackson maps it through
 * the annotated constructor and ignores unknown keys.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayOutboundEndChatData
@JsonCreator constructor(
    @JsonProperty("errorMessage") val errorMessage: String?

) : ChatGatewayMessageData()
{
    override fun toString(): String {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundEndChatData {\n")
        // A missing error message still prints its line, with the text null, rather than being
        // left out.
        parameters.append("\terrorMessage: $errorMessage\n")
        parameters.append("}")

        return parameters.toString()
    }
}
