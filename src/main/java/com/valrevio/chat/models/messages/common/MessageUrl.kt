/*
 * Wraps a single UrlContent, under the key link, as a message typed URL.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.UrlContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageUrl : Message {
    @JsonProperty("link")
    lateinit var link: UrlContent
    /**
     * A new message type needs both such an override and an entry in Message's subtype list.
     */
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.URL

    constructor() {}
    constructor(_content: UrlContent) {
        link = _content
    }

    override fun toString(): String {
        return """MessageUrl {
	messageType: $messageType
	link: $link
}"""
    }
}
