/*
 * Pairs a FileContent with a UrlContent in one message typed FileLink.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.FileContent
import com.valrevio.chat.models.messages.common.content.UrlContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageFileLink : Message {
    @JsonProperty("file")
    lateinit var file: FileContent

    @JsonProperty("link")
    lateinit var link: UrlContent
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.FileLink

    /**
     * With this constructor both file and link start unset, and toString throws until each of them
     * has been assigned.
     */
    constructor() {}
    /**
     * Only this constructor sets both payloads at once.
     */
    constructor(_file: FileContent, _link: UrlContent) {
        file = _file
        link = _link
    }

    override fun toString(): String {
        return """MessageFileLink {
	messageType: $messageType
	file: $file
	link: $link
}"""
    }
}
