/*
 * Names the two kinds of chat transfer, Provider and Internal, each mapped to its upper-case wire
 * string. getType is the @JsonValue, so Jackson emits "PROVIDER" or "INTERNAL". getValue and
 * toString give the same text.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatTransferType {
    Provider("PROVIDER"),
    Internal("INTERNAL");
    
    /**
     * One shared entries list, built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ChatTransferType(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ChatTransferType> getEntries() {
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
