/*
 * Pairs a file name with the file's content held as a String; Kotlin types both as non-null, and
 * Jackson reads them from JSON.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageFile @JsonCreator constructor(
        @param:JsonProperty("fileName") val fileName: String,
        @param:JsonProperty("fileContent") val fileContent: String
) {
    /**
     * fileContent is printed whole, so the length of this text grows with the length of the
     * content.
     */
    override fun toString(): String {
        return "ImageFile {" +
                "\n\tfileName: " + fileName +
                "\n\tfileContent: " + fileContent +
                "\n}"
    }
}
