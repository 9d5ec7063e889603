/*
 * Defines the common base for chat message payloads and tells Jackson how to pick a subclass: when
 * reading JSON it reads the messageType property and maps its text, such as CARD or URL, to one of
 * eight registered classes, each of which presets its own MessageType value.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = MessageText::class, name = "TEXT"),
    JsonSubTypes.Type(value = MessageSuggestions::class, name = "SUGGESTIONS"),
    JsonSubTypes.Type(value = MessageCard::class, name = "CARD"),
    JsonSubTypes.Type(value = MessageAccordion::class, name = "ACCORDION"),
    JsonSubTypes.Type(value = MessageEmbeddedMedia::class, name = "MEDIA"),
    JsonSubTypes.Type(value = MessageFileLink::class, name = "FILE_LINK"),
    JsonSubTypes.Type(value = MessageUrl::class, name = "URL"),
    JsonSubTypes.Type(value = MessageCardCarousel::class, name = "CAROUSEL")
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "messageType")
/**
 * Until a subclass default or a setter assigns messageType, any read of it, including through
 * toString, throws.
 */
open class Message {
    @JsonProperty("messageType")
    open lateinit var messageType: MessageType

    override fun toString(): String {
        return """Message {
	messageType: $messageType
}"""
    }
}
