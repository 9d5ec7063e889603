/*
 * Describes an attached file by name, MIME type and size, read from JSON through the annotated
 * constructor.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored; size falls back to 0 only when Kotlin code calls the constructor
 * without it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FileContent @JsonCreator constructor(
        @param:JsonProperty("name") val name: String,
        @param:JsonProperty("mimeType") val mimeType: String,
        @param:JsonProperty("size") var size: Int = 0
) {

    override fun toString(): String {
        return "FileContent {" +
                "\n\tname: " + name +
                "\n\tmimeType: " + mimeType +
                "\n\tsize: " + size +
                "\n}"
    }

}
