/*
 * Describes an image with an ImageType that Kotlin types as non-null, plus an optional ImageFile
 * and an optional UrlContent; no code here ties the ImageType to which of the two is present.
 */
package com.valrevio.chat.models.messages.common.content

import com.valrevio.chat.models.messages.common.enums.ImageType
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Image @JsonCreator constructor(
        @param:JsonProperty("imageType") val imageType: ImageType,

        @param:JsonProperty("fileType") var fileType: ImageFile? = null,
        @param:JsonProperty("url") var url: com.valrevio.chat.models.messages.common.content.UrlContent? = null
) {

    /**
     * The nested fileType and url values print through their own multi-line toString, so the
     * output holds indented blocks, and any field that is absent prints as null.
     */
    override fun toString(): String {
        return "Image {" +
                "\n\timageType: " + imageType +
                "\n\tfileType: " + fileType +
                "\n\turl: " + url +
                "\n}"
    }
}
