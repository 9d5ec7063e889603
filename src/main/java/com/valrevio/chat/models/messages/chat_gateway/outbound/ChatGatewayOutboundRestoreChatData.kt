/*
 * Asks the gateway to restore an existing chat session, carrying the access token and the id of
 * the session to restore. Both constructor arguments are copied into mutable properties that are
 * serialized under their annotated JSON keys, and toString prints them for logging.
 */
package com.valrevio.chat.models.messages.chat_gateway.outbound

import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessageData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/***
 * Data class used when sending a Chat restore to Gateway
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChatGatewayOutboundRestoreChatData(_token: String, _sessionId: String): ChatGatewayMessageData()
{
    @JsonProperty("accessToken")
    var accessToken: String = _token
    @JsonProperty("sessionId")
    var sessionId: String = _sessionId

    override fun toString(): String
    {
        val parameters = StringBuilder()

        parameters.append("ChatGatewayOutboundRestoreChatData {\n")
        parameters.append("\taccessToken: $accessToken\n")
        parameters.append("\tsessionId: $sessionId\n")
        parameters.append("}")

        return parameters.toString()
    }
}
