/*
 * Records a session's provider, chat status and connection state at a moment in time. Both
 * constructors set every field: the four-argument one stamps the time with TimeHelper.getNow(),
 * and the five-argument one takes an explicit timestamp.
 */
package com.valrevio.chat.models

import com.valrevio.chat.models.enums.ConnectionState
import com.valrevio.chat.utils.TimeHelper
import java.util.Date

class StatusChange
{
    var sessionId: String
    var provider: ChatProvider
    var chat: ChatStatus
    var connection: ConnectionState
    var timestamp: Date

    constructor(
        _sessionId: String,
        _provider: ChatProvider,
        _connectionState: ConnectionState,
        _chatStatus: ChatStatus,
        _timestamp: Date
    ) {
        this.sessionId = _sessionId
        this.provider = _provider
        // Both constructors take connection state before chat status, though the fields are
        // declared the other way round, so callers must pass them in that order.
        this.chat = _chatStatus
        this.connection = _connectionState
        this.timestamp = _timestamp
    }

    constructor(
        _sessionId: String,
        _provider: ChatProvider,
        _connectionState: ConnectionState,
        _chatStatus: ChatStatus
    ) {
        this.sessionId = _sessionId
        this.provider = _provider
        this.chat = _chatStatus
        this.connection = _connectionState
        this.timestamp = TimeHelper.getNow()
    }

    // connection prints through its value property, not the enum's own toString.
    override fun toString(): String {
        return "StatusChange: {\n" +
                "\tsessionId: ${this.sessionId}\n" +
                "\tprovider: ${this.provider}\n" +
                "\tchat:${this.chat}\n" +
                "\tconnection:${this.connection.value}\n" +
                "\ttimestamp:${this.timestamp}\n" +
                "}"
    }
}
