/*
 * Carries an array of ButtonContent suggestions as one message typed Suggestions.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.ButtonContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Arrays

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageSuggestions : Message {
    @JsonProperty("suggestions")
    lateinit var suggestions: Array<ButtonContent>
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Suggestions

    constructor() {}
    /**
     * Stores the caller's array itself, not a copy, so later edits to it show here.
     */
    constructor(_content: Array<ButtonContent>) {
        suggestions = _content
    }

    override fun toString(): String {
        // Arrays.toString prints each button; plain interpolation of an array prints only a type
        // and hash.
        return """MessageSuggestions {
	messageType: $messageType
	suggestions: ${Arrays.toString(suggestions)}
}"""
    }
}
