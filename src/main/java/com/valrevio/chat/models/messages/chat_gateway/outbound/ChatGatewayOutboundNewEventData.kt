/*
 * Describes an event sent to the gateway: an access token, an event name and label, and an
 * optional parameter array and message id. Jackson maps it through the annotated constructor.
 * Unlike the data classes beside it, this is a plain class, so two instances are equal only if
 * they are the same object.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.Parameter
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ChatGatewayOutboundNewEventData
@JsonCreator constructor(
    @JsonProperty("access_token") val access_token: String,
    @JsonProperty("eventName") val eventName: String,
    @JsonProperty("eventLabel") val eventLabel: String,
    @JsonProperty("parameters") val parameters: Array<Parameter>? = null,
    @JsonProperty("messageId") val messageId: String? = null
) : ChatGatewayMessageData()
{
    override fun toString(): String {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundNewEventData {\n")
        parameters.append("\taccess_token: $access_token\n")
        parameters.append("\tmessageId: $messageId\n")
        parameters.append("\teventName: $eventName\n")
        parameters.append("\teventLabel: $eventLabel\n")
        // The local builder shadows the parameters property, so this.parameters is needed here.
        // contentToString lists the array's elements, and gives null when no array was supplied.
        parameters.append("\tparameters: ${this.parameters.contentToString()}\n")
        parameters.append("}")

        return parameters.toString()
    }
}
