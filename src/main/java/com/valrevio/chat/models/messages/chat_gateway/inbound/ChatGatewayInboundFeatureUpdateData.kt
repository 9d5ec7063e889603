/*
 * Carries the payload of a featureUpdate event, pairing a FeatureUpdate value with
 * ChatGatewaySettings; both are required, and each is printed through its own toString.
 */
package com.valrevio.chat.models.messages.chat_gateway.inbound

import com.valrevio.chat.models.ChatGatewaySettings
import com.valrevio.chat.models.FeatureUpdate
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in the payload are ignored, so only features and gatewaySettings are read from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewayInboundFeatureUpdateData @JsonCreator constructor(
    @JsonProperty("features") val features: FeatureUpdate,
    @JsonProperty("gatewaySettings") val gatewaySettings: ChatGatewaySettings,
) : ChatGatewayMessageData() {

    /**
     * Output spans several lines, with each nested value's own text placed after its label.
     */
    override fun toString(): String {
        val builder = StringBuilder("ChatGatewayInboundFeatureUpdateData {\n")
        builder.append("\tfeatures: ").append(features).append("\n")
        builder.append("\tgatewaySettings: ").append(gatewaySettings)
        builder.append("\n}")
        return builder.toString()
    }
}
