/*
 * Wraps a single CardContent as a message whose messageType starts as Card, so callers never set
 * the type themselves.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.CardContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageCard : Message {
    @JsonProperty("card")
    lateinit var card: CardContent
    /**
     * Overriding the base lateinit property with a default is what makes messageType readable
     * right after either constructor runs.
     */
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Card

    constructor(_content: CardContent) {
        card = _content
    }

    constructor() {}

    override fun toString(): String {
        return """MessageCard {
	messageType: $messageType
	card: $card
}"""
    }
}
