/*
 * Couples a MediaType with the UrlContent that locates the media; Kotlin types both as non-null,
 * and Jackson binds them from JSON.
 */
package com.valrevio.chat.models.messages.common.content

import com.valrevio.chat.models.messages.common.enums.MediaType
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaContent @JsonCreator constructor(@param:JsonProperty("mediaType") val mediaType: MediaType,
                                                 @param:JsonProperty("url") val url: com.valrevio.chat.models.messages.common.content.UrlContent
) {

    /**
     * The url line embeds UrlContent's own multi-line text, so its braces and fields follow the
     * mediaType line.
     */
    override fun toString(): String {
        return "MediaContent {" +
                "\n\tmediaType: " + mediaType +
                "\n\turl: " + url +
                "\n}"
    }
}
