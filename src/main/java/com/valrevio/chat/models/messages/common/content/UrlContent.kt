/*
 * Describes a link by SourceType, LinkType and a string value; Image and MediaContent in this
 * package hold it as their url field.
 */
package com.valrevio.chat.models.messages.common.content

import com.valrevio.chat.models.messages.common.enums.LinkType
import com.valrevio.chat.models.messages.common.enums.SourceType
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three properties are vals that Kotlin types as non-null, so an instance keeps the values it
 * was built with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UrlContent @JsonCreator constructor(
        @param:JsonProperty("source") val source: SourceType,

        @param:JsonProperty("linkType") val linkType: LinkType,

        @param:JsonProperty("value") val value: String) {

    /**
     * When the text is nested inside Image or MediaContent, it begins on the url line of the outer
     * object's text.
     */
    override fun toString(): String {
        return "UrlContent {" +
                "\n\tsource: " + source +
                "\n\tlinkType: " + linkType +
                "\n\tvalue: " + value +
                "\n}"
    }
}
