/*
 * Holds a carousel message body read from JSON by Jackson: a title that Kotlin types as non-null,
 * plus an optional subtitle and an optional array of CardContent entries.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CarouselContent @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("subtitle") var subtitle: String? = null,
        @param:JsonProperty("cards") var cards: Array<com.valrevio.chat.models.messages.common.content.CardContent>? = null
) {

    /**
     * Cards print through contentToString, so each card shows its own text, and a null cards array
     * prints as the word null; the fields print in the order title, cards, subtitle.
     */
    override fun toString(): String {
        return "CardCarouselContent {" +
                "\n\ttitle: " + title +
                "\n\tcards: " + cards?.contentToString() +
                "\n\tsubtitle: " + subtitle +
                "\n}"
    }
}
