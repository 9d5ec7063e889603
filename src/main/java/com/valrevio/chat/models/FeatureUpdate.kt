package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a feature update in a chat or messaging system.
 *
 * @property allowTextInput Indicates whether text input is allowed.
 * @property allowEventInput Indicates whether event input is allowed.
 * @property maxCharacterLimit Specifies the maximum number of characters allowed for input.
 * @property supportsMessageAcknowledgements Indicates whether the system supports message acknowledgements.
 * @property supportsProviderIsTyping Indicates whether the system supports the provider typing indicator.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeatureUpdate @JsonCreator constructor(
  @JsonProperty("allowTextInput") var allowTextInput: Boolean,
  @JsonProperty("allowEventInput") var allowEventInput: Boolean,
  @JsonProperty("maxCharacterLimit") val maxCharacterLimit: Int,
  @JsonProperty("supportsMessageAcknowledgements") var supportsMessageAcknowledgements: Boolean,
  @JsonProperty("supportsProviderIsTyping") val supportsProviderIsTyping: Boolean
) {
  /**
   * Three of the flags are var, so changing one alters both equality and hash for an instance
   * already stored in a hash-based collection.
   */
  override fun equals(other: Any?): Boolean = other is FeatureUpdate
    && other.allowTextInput == allowTextInput
    && other.allowEventInput == allowEventInput
    && other.maxCharacterLimit == maxCharacterLimit
    && other.supportsMessageAcknowledgements == supportsMessageAcknowledgements
    && other.supportsProviderIsTyping == supportsProviderIsTyping

  /**
   * On the JVM a Boolean hashes to 1231 for true and 1237 for false. With all flags false and a
   * limit of 500, the result is 1179767028. Larger inputs overflow Int and wrap silently, which is
   * acceptable for a hash.
   */
  override fun hashCode(): Int {
    var result = allowTextInput.hashCode()
    result = 31 * result + allowEventInput.hashCode()
    // An Int's hash is the value itself, so the limit is added directly.
    result = 31 * result + maxCharacterLimit
    result = 31 * result + supportsMessageAcknowledgements.hashCode()
    result = 31 * result + supportsProviderIsTyping.hashCode()
    return result
  }

  override fun toString(): String = "FeatureUpdate: {\n" +
    "\tallowTextInput: $allowTextInput\n" +
    "\tallowEventInput: $allowEventInput\n" +
    "\tmaxCharacterLimit:$maxCharacterLimit\n" +
    "\tsupportsMessageAcknowledgements:$supportsMessageAcknowledgements\n" +
    "\tsupportsProviderIsTyping:$supportsProviderIsTyping\n" +
    "}"
}
