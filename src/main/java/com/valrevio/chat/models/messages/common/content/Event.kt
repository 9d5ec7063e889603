/*
 * Models a named event with an optional array of Parameter values, built from JSON through the
 * Jackson creator constructor; unknown keys are skipped.
 */
package com.valrevio.chat.models.messages.common.content

import com.valrevio.chat.models.Parameter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Arrays

@JsonIgnoreProperties(ignoreUnknown = true)
data class Event @JsonCreator constructor(@param:JsonProperty("name") val name: String,
                                          @param:JsonProperty("parameters") var parameters: Array<Parameter>? = null) {

    override fun toString(): String {
        // Arrays.toString prints each parameter's own text in brackets and returns null as text
        // when parameters is null, so no null check is needed before it.
        val parametersText = Arrays.toString(parameters)
        return "Event {" + "\n\tname: " + name + "\n\tparameters: " + parametersText + "\n}"
    }
}
