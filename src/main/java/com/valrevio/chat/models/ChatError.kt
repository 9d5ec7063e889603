/*
 * Exception that holds a ChatErrorCode and a message; equality and hashing use only those two
 * fields, and toString prints them as an indented block.
 */
package com.valrevio.chat.models

import com.valrevio.chat.models.enums.ChatErrorCode

/**
 * Exception carrying a chat error code and a message.
 */
data class ChatError (
    var code: ChatErrorCode,
    override var message: String = ""
): Exception(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatError) return false

        // Stack trace and cause play no part, so two errors thrown from different places with the
        // same code and message are equal.
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString():String {
        return "ChatError {\n\tcode: ${code}\n" +
                "\tmessage: $message\n}"
    }
}
