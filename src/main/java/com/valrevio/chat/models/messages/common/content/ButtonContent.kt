/*
 * Models a clickable button from JSON: required label text and action plus optional image and alt
 * text, held in the buttons arrays of accordion and card content.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing text or action fails construction, as both parameters are non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ButtonContent @JsonCreator constructor(
        @JsonProperty("text") val text: String,
        @JsonProperty("action") val action: Action,
        @JsonProperty("image") var image: Image? = null,
        @JsonProperty("imageAltText") var imageAltText: String? = null
) {

    override fun toString(): String {
        return "ButtonContent {\n\ttext: $text" +
                "\n\taction: $action" +
                "\n\timage: $image" +
                "\n\timageAltText: $imageAltText" +
                "\n}"
    }

}
