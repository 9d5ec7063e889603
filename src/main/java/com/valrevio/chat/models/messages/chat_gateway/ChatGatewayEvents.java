/*
 * Defines the fixed set of chat gateway event kinds, each paired with a camelCase wire string.
 * Jackson writes a constant through getEvent, and getValue and toString return the same string, so
 * JSON and logs agree.
 */
package com.valrevio.chat.models.messages.chat_gateway;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatGatewayEvents {
    NewMessage("newMessage"),
    Ping("ping"),
    IsTyping("isTyping"),
    EndChat("endChat"),
    NewEvent("newEvent"),
    ParticipantUpdate("participantUpdate"),
    TransferChat("transferChat"),
    Acknowledgement("acknowledgement"),
    Pong("pong"),
    Error("error"),
    FeatureUpdate("featureUpdate"),
    Notification("notification"),
    StatusChange("statusChange"),
    RequestChat("requestChat"),
    RestoreChat("restoreChat");

    ChatGatewayEvents(final String value) {
        this.value = value;
    }

    /**
     * Example: Pong is written to JSON as "pong".
     */
    @JsonValue
    @NotNull
    public String getEvent() {
        return this.value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * name() still gives the constant name, so valueOf("ping") throws and only valueOf("Ping")
     * works.
     */
    @NotNull
    @Override
    public String toString() {
        return this.value;
    }

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<ChatGatewayEvents> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
