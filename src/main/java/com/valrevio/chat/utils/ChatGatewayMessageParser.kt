package com.valrevio.chat.utils

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.valrevio.chat.models.messages.chat_gateway.ChatGatewayMessage

/**
 * Reads and writes gateway frames. Both directions answer null instead of throwing, so a bad
 * frame is reported by the caller rather than breaking the socket listener.
 */
class ChatGatewayMessageParser {
    private val objectMapper = jacksonObjectMapper().apply {
        enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        // A frame without "data" (a pong) reads with data null instead of failing.
        disable(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)
    }

    fun jsonToMessage(json: String): ChatGatewayMessage? = try {
        objectMapper.readValue(json, ChatGatewayMessage::class.java)
    } catch (e: Exception) {
        Logger.e("Failed to parse gateway message: ${e.message}")
        null
    }

    fun messageToJSON(message: ChatGatewayMessage): String? = try {
        objectMapper.writeValueAsString(message)
    } catch (e: Exception) {
        null
    }
}
