/*
 * Carries timing and endpoint values for the chat gateway, which Jackson builds from JSON through
 * the annotated constructor while ignoring unknown fields. Equality and hashing compare all six
 * fields, and toString prints each one on its own line.
 */
package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Chat gateway values: typing and ping intervals, ping retry limit,
 * reconnection timings and the chat URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatGatewaySettings @JsonCreator constructor(
    @JsonProperty("isTypingInterval") val isTypingInterval: Long,
    @JsonProperty("pingInterval") val pingInterval: Long,
    @JsonProperty("pingRetryLimit") val pingRetryLimit: Int,
    @JsonProperty("reconnectionTimeout") val reconnectionTimeout: Long,
    @JsonProperty("reconnectionInterval") val reconnectionInterval: Long,
    @JsonProperty("chatURL") val chatURL: String
) {
    /**
     * Checks identity first as a shortcut, then compares each field in declaration order and
     * returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatGatewaySettings) return false

        if (isTypingInterval != other.isTypingInterval) return false
        if (pingInterval != other.pingInterval) return false
        if (pingRetryLimit != other.pingRetryLimit) return false
        if (reconnectionTimeout != other.reconnectionTimeout) return false
        if (reconnectionInterval != other.reconnectionInterval) return false
        // chatURL is compared as a plain string, so URLs that differ only in letter case or a
        // trailing slash count as different.
        if (chatURL != other.chatURL) return false

        return true
    }

    /**
     * Starts from the hash of isTypingInterval and folds in each later field as 31 * result +
     * hash, so field order changes the result; Long.hashCode mixes the high and low 32 bits.
     */
    override fun hashCode(): Int {
        var result = isTypingInterval.hashCode()
        result = 31 * result + pingInterval.hashCode()
        result = 31 * result + pingRetryLimit.hashCode()
        result = 31 * result + reconnectionTimeout.hashCode()
        result = 31 * result + reconnectionInterval.hashCode()
        result = 31 * result + chatURL.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field becomes a tab-indented line; for example, a pingRetryLimit of 3 prints as
        // pingRetryLimit:3 with no space after the colon, unlike the first two entries.
        return "ChatGatewaySettings: {\n" +
                "\tisTypingInterval: $isTypingInterval\n" +
                "\tpingInterval: $pingInterval\n" +
                "\tpingRetryLimit:${pingRetryLimit}\n" +
                "\treconnectionTimeout:${reconnectionTimeout}\n" +
                "\treconnectionInterval:${reconnectionInterval}\n" +
                "\tchatURL:" + chatURL +
                "\n}"
    }
}
