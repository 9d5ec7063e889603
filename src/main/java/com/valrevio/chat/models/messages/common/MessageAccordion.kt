/*
 * Holds a message whose payload is one AccordionContent, built either from that content or empty
 * for a deserializer to fill.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.messages.common.content.AccordionContent
import com.valrevio.chat.models.messages.common.enums.MessageType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageAccordion : Message {
    @JsonProperty("accordion")
    lateinit var accordion: AccordionContent
    @JsonProperty("messageType")
    override var messageType: MessageType = MessageType.Accordion

    constructor(_content: AccordionContent) {
        accordion = _content
    }

    /**
     * Leaves accordion unset, so toString or any read of it throws until a value is assigned.
     */
    constructor() {}

    override fun toString(): String {
        return """MessageAccordion {
	messageType: $messageType
	accordion: $accordion
}"""
    }
}
