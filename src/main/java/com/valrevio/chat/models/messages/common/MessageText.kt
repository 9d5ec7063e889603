/*
 * Holds a plain text message typed Text.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageText : Message {
    /**
     * Starts as an empty string rather than lateinit, so unlike the other message classes this one
     * never throws when read before being set.
     */
    @JsonProperty("text")
    var text: String = ""
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Text

    constructor(_text: String) {
        text = _text
    }

    constructor() {}

    override fun toString(): String {
        return """MessageText {
	messageType: $messageType
	text: $text
}"""
    }
}
