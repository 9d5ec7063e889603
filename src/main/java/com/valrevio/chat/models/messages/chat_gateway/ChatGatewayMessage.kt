/*
 * Holds one gateway frame as an event name plus an optional payload. On reading, Jackson uses the
 * value of the "event" key to choose the class that "data" is bound to, so both fields come from
 * the same JSON object. Writing goes through toJSON, which passes the whole message to one parser
 * shared through the companion object and logs the message text if that parser returns null.
 */
package com.valrevio.chat.models.messages.chat_gateway

import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundAcknowledgementData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundErrorData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundFeatureUpdateData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundIsTypingData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundNewMessageData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundNotificationData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundParticipantUpdateData
import com.valrevio.chat.models.messages.chat_gateway.inbound.ChatGatewayInboundStatusChangeData
import com.valrevio.chat.models.messages.chat_gateway.outbound.ChatGatewayOutboundEndChatData
import com.valrevio.chat.utils.ChatGatewayMessageParser
import com.valrevio.chat.utils.Logger
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Keys other than event and data in an incoming frame are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ChatGatewayMessage {


    /**
     * Declared lateinit, so it must be assigned, by Jackson or by the caller, before toString or
     * the failure log in toJSON reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty("event")
    lateinit var event: ChatGatewayEvents


    /**
     * EXTERNAL_PROPERTY means the subtype name is not stored inside data but taken from its
     * sibling "event" key; for example {"event":"isTyping","data":{...}} binds data as
     * ChatGatewayInboundIsTypingData.
     */
    @JsonProperty("data")
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "event"
    )
    /**
     * Each name here must match the event string exactly; an event string with no entry here has
     * no payload class to bind data to.
     */
    @JsonSubTypes(
        JsonSubTypes.Type(
            ChatGatewayInboundAcknowledgementData::class,
            name = "acknowledgement"
        ),
        JsonSubTypes.Type(ChatGatewayInboundIsTypingData::class, name = "isTyping"),
        JsonSubTypes.Type(ChatGatewayOutboundEndChatData::class, name = "endChat"),
        JsonSubTypes.Type(
            ChatGatewayInboundParticipantUpdateData::class,
            name = "participantUpdate"
        ),
        JsonSubTypes.Type(ChatGatewayInboundFeatureUpdateData::class, name = "featureUpdate"),
        JsonSubTypes.Type(ChatGatewayInboundNotificationData::class, name = "notification"),
        JsonSubTypes.Type(ChatGatewayInboundStatusChangeData::class, name = "statusChange"),
        JsonSubTypes.Type(ChatGatewayInboundNewMessageData::class, name = "newMessage"),
        JsonSubTypes.Type(ChatGatewayInboundErrorData::class, name = "error")
    )
    /**
     * Stays null when the frame carries no data key.
     */
    var data: ChatGatewayMessageData? = null


    /**
     * Returns null instead of throwing when the parser cannot produce JSON, so callers must handle
     * a null result.
     */
    fun toJSON() : String? {
        val result = parser.messageToJSON(this)
        if (result == null) {
            Logger.e("Failed to parse message to json: ${this}")
        }
        return result;
    }

    override fun toString(): String {
        val builder = StringBuilder("ChatGatewayMessage {\n")
        builder.append("\tevent: ").append(event).append("\n")
        builder.append("\tdata: ").append(data).append("\n")
        builder.append("}")
        return builder.toString()
    }

    companion object {
        val parser = ChatGatewayMessageParser()
    }
}
