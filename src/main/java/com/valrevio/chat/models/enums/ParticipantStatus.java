/*
 * Gives a participant's presence as Available, Unavailable or Away, each bound to an upper-case
 * wire string. Jackson serializes through getType, so Away becomes "AWAY". getValue and toString
 * return the same text.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ParticipantStatus {
    Available("AVAILABLE"),
    Unavailable("UNAVAILABLE"),
    Away("AWAY");
    
    /**
     * Shared entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ParticipantStatus(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ParticipantStatus> getEntries() {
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
