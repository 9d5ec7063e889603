/*
 * Bundles an array of Message objects with the participant, provider and time they belong to.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.participants.ChatParticipant
import java.util.Arrays
import java.util.Date

class ParticipantMessage {
    var messages: Array<Message>
    var participant: ChatParticipant?
    var provider: ChatProvider?
    var timestamp: Date

    /**
     * The only constructor; participant and provider may be null, and the array is kept by
     * reference, not copied.
     */
    constructor(
        _messages: Array<Message>, provider: ChatProvider?, participant: ChatParticipant?,
        _timestamp: Date
    ) {
        messages = _messages
        this.participant = participant
        this.provider = provider
        timestamp = _timestamp
    }

    override fun toString(): String {
        return """ParticipantMessage {
	messages: ${Arrays.toString(messages)}
	participant: $participant
	provider: $provider
	timestamp: $timestamp
}"""
    }
}
