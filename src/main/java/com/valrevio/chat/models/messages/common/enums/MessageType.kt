/*
 * Enumerates message kinds, each tied to the string Jackson writes for it; toString returns that
 * same string, so logs and the serialized form agree.
 */
package com.valrevio.chat.models.messages.common.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class MessageType(val value: String) {
    Accordion(value = "ACCORDION"),
    Card(value = "CARD"),
    Carousel(value = "CAROUSEL"),
    Media(value = "MEDIA"),
    FileLink(value = "FILE_LINK"),
    Suggestions(value = "SUGGESTIONS"),
    Text(value = "TEXT"),
    URL(value = "URL"),
    ;

    // Jackson serializes the enum through this value
    @get:JsonValue
    val type: String
        get() = value

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "text" yields null rather than Text.
         */
        fun from(s: String): MessageType? {
            return values().firstOrNull {
                it.value == s
            }
        }
    }
}
