/*
 * Carries a CarouselContent under the JSON key carousel, with messageType starting as Carousel.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.CarouselContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unrecognised JSON properties are skipped instead of failing the read, so extra fields from a
 * sender do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MessageCardCarousel : Message {
    @JsonProperty("carousel")
    lateinit var carousel: CarouselContent

    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Carousel

    constructor(carousel: CarouselContent) {
        this.carousel = carousel
    }

    constructor() {}

    override fun toString(): String {
        return """MessageCardCarousel {
	messageType: $messageType
	carousel: $carousel
}"""
    }
}
