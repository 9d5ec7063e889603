package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the settings of a chat platform
 * @property chatUrl: String
 * @property connectionTimeout: String
 * @property reconnectionTimeout: String
 * @property pingInterval: String
 * @property pingRetryLimit: String
 * @property acknowledgementTimeout: String
 * @property closeChatTimeout: String
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class PlatformSettings @JsonCreator constructor(
        @param:JsonProperty("chatUrl")
        val chatUrl: String,
        @param:JsonProperty("connectionTimeout")
        val connectionTimeout: String,
        @param:JsonProperty("reconnectionTimeout")
        val reconnectionTimeout: String,
        @param:JsonProperty("pingInterval")
        val pingInterval: String,
        @param:JsonProperty("pingRetryLimit")
        val pingRetryLimit: String,
        @param:JsonProperty("acknowledgementTimeout")
        val acknowledgementTimeout: String,
        @param:JsonProperty("closeChatTimeout")
        val closeChatTimeout: String
)
