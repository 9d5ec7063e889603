/*
 * Builds the chat request sent to the gateway from a token, a provider id, an SDK version, a
 * platform and optional request parameters. Each constructor argument is copied into a mutable
 * property, and each property's annotation sets its JSON key. The Kotlin argument names therefore
 * never appear in the JSON. The class has no empty constructor, so every instance comes from this
 * one.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.Parameter
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/***
 * Data class used when sending a Chat Request to Gateway
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChatGatewayOutboundRequestChatData(_token: String, _provider: String, _sdkVersion: String,
                                         _platform: String, requestParameters: Array<Parameter>?) : ChatGatewayMessageData()
{
    @JsonProperty("accessToken")
    var accessToken: String = _token
    @JsonProperty("providerId")
    var providerId: String = _provider
    @JsonProperty("sdkVersion")
    var sdkVersion: String = _sdkVersion
    @JsonProperty("platformType")
    var platformType: String = _platform
    @JsonProperty("requestParameters")
    var requestParameters: Array<Parameter>? = requestParameters

    override fun toString(): String
    {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundRequestChatData {\n")
        parameters.append("\taccessToken: $accessToken\n")
        parameters.append("\tproviderId: $providerId\n")
        parameters.append("\tsdkVersion: $sdkVersion\n")
        parameters.append("\tplatformType: $platformType\n")
        // The safe call leaves the value null when no parameters were given, and the template then
        // prints it as null.
        parameters.append("\trequestParameters: ${requestParameters?.contentToString()}\n")
        parameters.append("}")

        return parameters.toString()
    }
}
