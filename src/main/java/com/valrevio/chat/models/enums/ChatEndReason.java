/*
 * Lists why a chat ended, each constant carrying an upper-case wire string. Jackson serializes a
 * constant through getType, so Client is written as "CLIENT". getValue and toString return the
 * same string.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatEndReason {
    Client("CLIENT"),
    Provider("PROVIDER"),
    Platform("PLATFORM"),
    Error("ERROR");
    
    /**
     * Built once from values(), so getEntries hands out one shared list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ChatEndReason(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ChatEndReason> getEntries() {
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
