/*
 * Holds a typing notice built by Jackson from JSON: which participant, whether they are typing,
 * and when. The time comes from TimeHelper.getNow() when the constructor is called without one,
 * and unknown JSON keys are ignored.
 */
package com.valrevio.chat.models

import com.valrevio.chat.models.participants.ChatParticipant
import com.valrevio.chat.utils.TimeHelper
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class ParticipantIsTyping @JsonCreator constructor(
    @param:JsonProperty("participant") var participant: ChatParticipant,
    @param:JsonProperty("isTyping") var isTyping: Boolean,
    @param:JsonProperty("timestamp") var timestamp: Date = TimeHelper.getNow()
)
{
    /**
     * Dumps the three fields, one per tab-indented line, for logging.
     */
    override fun toString(): String {
        return "ParticipantIsTyping {\n" +
                "\tparticipant: ${this.participant}\n" +
                "\tisTyping: ${this.isTyping}\n" +
                "\ttimestamp: ${this.timestamp}\n" +
                "}"
    }
}
