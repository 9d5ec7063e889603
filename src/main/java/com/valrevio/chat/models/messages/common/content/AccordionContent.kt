/*
 * Holds one accordion entry read from JSON: a required title plus optional subtitle, image with
 * alt text, body text and buttons, each button carrying its own action.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Arrays

/**
 * Unknown JSON keys are ignored, and absent optional keys leave null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccordionContent @JsonCreator constructor(
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") var subtitle: String? = null,
        @JsonProperty("image") var image: Image? = null,
        @JsonProperty("imageAltText") var imageAltText: String? = null,
        @JsonProperty("accordionText") var accordionText: String? = null,
        @JsonProperty("buttons") var buttons: Array<ButtonContent>? = null
) {

    override fun toString(): String {
        // Buttons print via Arrays.toString, which gives null for a missing array, and each
        // button's multi-line text is nested without extra indent.
        return "AccordionContent {\n\ttitle: $title" +
                "\n\tsubtitle: $subtitle" +
                "\n\taccordionText: $accordionText" +
                "\n\tbuttons: ${Arrays.toString(buttons)}" +
                "\n\timage: $image" +
                "\n\timageAltText: $imageAltText" +
                "\n}"
    }
}
