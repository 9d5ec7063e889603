/*
 * Holds a chat participant's names, id, title, icon and display name as a data class Jackson can
 * read, with hand-written equality, hashing and a multi-line toString over the same seven
 * properties.
 */
package com.valrevio.chat.models.participants

import com.valrevio.chat.models.messages.common.content.Image
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatParticipant @JsonCreator constructor(
    @JsonProperty("firstName") var firstName: String = "",
    @JsonProperty("lastName") var lastName: String = "",
    @JsonProperty("id") var id: String = "",
    @JsonProperty("title") var title: String = "",
    @JsonProperty("icon") val icon: Image,
    @JsonProperty("iconAltText") var iconAltText: String = "",
    @JsonProperty("displayName") var displayName: String = "",
) {

    /**
     * Compares all seven properties; anything that is not a ChatParticipant, including null, is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ChatParticipant) {
            return other.id == this.id &&
                    other.firstName == this.firstName &&
                    other.lastName == this.lastName &&
                    other.title == this.title &&
                    other.icon == this.icon &&
                    other.iconAltText == this.iconAltText &&
                    other.displayName == this.displayName
        }

        return false
    }

    /**
     * Folds the same seven properties as equals with a 31 multiplier, so equal participants hash
     * equally; since most properties are var, changing one after the object is put in a hash set
     * or map changes its hash.
     */
    override fun hashCode(): Int {
        var hash = firstName.hashCode()
        hash = 31 * hash + lastName.hashCode()
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + icon.hashCode()
        hash = 31 * hash + iconAltText.hashCode()
        hash = 31 * hash + displayName.hashCode()
        return hash
    }

    /**
     * Prints one property per tab-indented line between braces; icon uses Image's own toString.
     */
    override fun toString(): String = buildString {
        appendLine("ChatParticipant {")
        appendLine("\tfirstName: $firstName")
        appendLine("\tlastName: $lastName")
        appendLine("\tid: $id")
        appendLine("\ttitle: $title")
        appendLine("\ticon: $icon")
        appendLine("\ticonAltText: $iconAltText")
        appendLine("\tdisplayName: $displayName")
        append("}")
    }
}
