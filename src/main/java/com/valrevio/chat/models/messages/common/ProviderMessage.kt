/*
 * Represents text, with an optional URL, from a participant through a provider, stamped with a
 * time; one constructor takes the time from the caller, the other takes it from
 * TimeHelper.getNow() when the object is built.
 */
package com.valrevio.chat.models.messages.common

import com.valrevio.chat.models.ChatProvider
import com.valrevio.chat.models.participants.ChatParticipant
import com.valrevio.chat.utils.TimeHelper
import java.util.Date

class ProviderMessage {
    var text: String
    var url: String?
    var participant: ChatParticipant?
    var provider: ChatProvider?
    var timestamp: Date

    /**
     * Requires non-null participant and provider, though the fields themselves accept null
     * afterwards.
     */
    constructor(
        _text: String,
        _url: String?,
        _participant: ChatParticipant,
        _provider: ChatProvider,
        _timestamp: Date
    ) {
        text = _text
        url = _url
        participant = _participant
        provider = _provider
        timestamp = _timestamp
    }

    constructor(
        _text: String,
        _url: String?,
        _participant: ChatParticipant?,
        _provider: ChatProvider?
    ) {
        text = _text
        url = _url
        participant = _participant
        provider = _provider
        timestamp = TimeHelper.getNow()
    }

    override fun toString(): String {
        return """ProviderMessage {
	text: $text
	url: $url
	participant: $participant
	provider: $provider
	timestamp: $timestamp
}"""
    }
}
