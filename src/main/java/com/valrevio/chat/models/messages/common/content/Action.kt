/*
 * Describes what a button does: a required action type plus optional event, link and sso details,
 * deserialized from JSON by Jackson.
 */
package com.valrevio.chat.models.messages.common.content

import com.valrevio.chat.models.messages.common.enums.ActionType
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Action @JsonCreator constructor(
        @JsonProperty("actionType") val actionType: ActionType,
        @JsonProperty("event") var event: Event? = null,
        @JsonProperty("link") var link: UrlContent? = null,
        @JsonProperty("sso") var sso: Sso? = null
) {

    override fun toString(): String {
        // Each nested value prints through its own toString, and absent ones print as null.
        return "Action {\n\tactionType: $actionType\n\tevent: $event\n\tlink: $link\n\tsso: $sso\n}"
    }

}
