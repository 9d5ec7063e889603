/*
 * Lists what a participant can do in a chat: join, leave or change status, each bound to an
 * upper-case wire string. getType is the @JsonValue, so Status_Change is written as
 * "STATUS_CHANGE". getValue and toString yield the same string.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ParticipantAction {
    Join("JOIN"),
    Leave("LEAVE"),
    Status_Change("STATUS_CHANGE");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ParticipantAction(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ParticipantAction> getEntries() {
        return $ENTRIES;
    }

    @JsonValue
    @NotNull
    public String getType() {
        return this.value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        return this.value;
    }
}
