/*
 * Wraps one MediaContent, read and written under the key media, as a message typed Media.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.MediaContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageEmbeddedMedia : Message {
    @JsonProperty("media")
    lateinit var media: MediaContent

    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Media

    constructor(_content: MediaContent) {
        media = _content
    }

    /**
     * Lets the object be created before its fields are set one by one; media stays unset and
     * throws on access until then.
     */
    constructor() {}

    override fun toString(): String {
        return """MessageEmbeddedMedia {
	messageType: $messageType
	media: $media
}"""
    }
}
