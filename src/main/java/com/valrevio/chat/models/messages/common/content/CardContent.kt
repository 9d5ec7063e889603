/*
 * Models a card read from JSON by Jackson with every field optional: title, subtitle, header
 * image, highlighted and body text, body image, alt texts for both images, and buttons. Since no
 * key is required, an empty JSON object yields a card whose fields are all null.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardContent @JsonCreator constructor(
        @JsonProperty("title") var title: String? = null,
        @JsonProperty("subtitle") var subtitle: String? = null,
        @JsonProperty("headerImage") var headerImage: Image? = null,
        @JsonProperty("headerImageAltText") var headerImageAltText: String? = null,
        @JsonProperty("highlightedText") var highlightedText: String? = null,
        @JsonProperty("bodyText") var bodyText: String? = null,
        @JsonProperty("bodyImage") var bodyImage: Image? = null,
        @JsonProperty("bodyImageAltText") var bodyImageAltText: String? = null,
        @JsonProperty("buttons") var buttons: Array<ButtonContent>? = null
) {
    override fun toString(): String {
        // contentToString renders each button through its own toString, and the ?. call leaves
        // null for a missing array, which the template prints as the text null.
        val buttons = "${buttons?.contentToString()}"
        return "CardContent {\n\ttitle: $title" +
                "\n\tsubtitle: $subtitle" +
                "\n\theaderImage: $headerImage" +
                "\n\theaderImageAltText: $headerImageAltText" +
                "\n\thighlightedText: $highlightedText" +
                "\n\tbodyText: $bodyText" +
                "\n\tbodyImage: $bodyImage" +
                "\n\tbodyImageAltText: $bodyImageAltText" +
                "\n\tbuttons: $buttons" +
                "\n}"
    }

}
