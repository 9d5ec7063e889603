/*
 * Holds two strings, value and redirectInfo, that Kotlin types as non-null and Jackson binds from
 * JSON; unknown keys are ignored.
 */
package com.valrevio.chat.models.messages.common.content

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Sso @JsonCreator constructor(
        @param:JsonProperty("value") val value: String,
        @param:JsonProperty("redirectInfo") val redirectInfo: String
) {
    /**
     * Both strings are printed as they are, each on its own tab-indented line.
     */
    override fun toString(): String {
        return "Sso {" +
                "\n\tvalue: " + value +
                "\n\tredirectInfo: " + redirectInfo +
                "\n}"
    }
}
