package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a named property on the conversation.
 *
 * @property name The name of the property.
 * @property value The value of the property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Parameter @JsonCreator constructor(
  @JsonProperty("name") val name: String,
  @JsonProperty("value") val value: String
) {

  /**
   * Equality is by identity only. The value is appended raw, so a value containing line breaks
   * breaks up this block layout.
   */
  override fun toString(): String = buildString {
    append("Parameter {\n")
    append("\tname: $name\n")
    append("\tvalue: ")
    append(value)
    append("\n}")
  }
}
