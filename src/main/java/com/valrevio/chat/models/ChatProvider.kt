/*
 * Models a provider as a name and an id, which Jackson builds from JSON through the annotated
 * constructor while ignoring unknown fields. Both fields are vars and both feed equality and
 * hashing, so reassigning either one changes the hash.
 */
package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This represents provider details: the provider's name and id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatProvider @JsonCreator constructor(
    @JsonProperty("providerName") var providerName: String,
    @JsonProperty("providerId") var providerId: String
) {
    override fun equals(other: Any?): Boolean {
        return if (other is ChatProvider) {
            // The as? casts always succeed after the is check, so this compares the id and then
            // the name.
            providerId == (other as? ChatProvider)?.providerId &&
                    providerName == (other as? ChatProvider)?.providerName
        } else false
    }

    override fun hashCode(): Int {
        var result = providerName.hashCode()
        result = 31 * result + providerId.hashCode()
        return result
    }

    /**
     * Prints the name under the label provider and the id under id, one per line.
     */
    override fun toString():String {
        return "ChatProvider: {\n" +
                "\tprovider: " + providerName +
                "\n" +
                "\tid:" + providerId +
                "\n}"
    }
}
