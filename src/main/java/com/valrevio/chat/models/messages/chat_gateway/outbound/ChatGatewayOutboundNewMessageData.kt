/*
 * Holds a chat message sent to the gateway, with the token and text as lateinit fields and an
 * optional message id. Jackson can use the empty constructor and then fill the annotated fields.
 * Callers use the three-value constructor, which sets all three.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/***
 * Data class used when sending a new Chat message to Gateway
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChatGatewayOutboundNewMessageData: ChatGatewayMessageData {
    @JsonProperty("access_token")
    lateinit var access_token: String
    @JsonProperty("messageText")
    lateinit var messageText: String
    @JsonProperty("messageId")
    var messageId: String? = null

    constructor(): super()

    constructor(_token: String, _messageText: String, messageId: String?): super() {
        access_token = _token
        messageText = _messageText
        this.messageId = messageId
    }


    /**
     * Both lateinit fields must be set before this runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override fun toString(): String
    {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundNewMessageData {\n")
        parameters.append("\taccess_token: $access_token\n")
        parameters.append("\tmessageId: ${messageId}\n")
        parameters.append("\tmessageText: $messageText\n")
        parameters.append("}")

        return parameters.toString()
    }
}
