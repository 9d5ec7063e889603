/*
 * Lists the states a chat session can be in, from Unavailable through Complete and Error, each
 * tied to an upper-case string. Jackson writes that string via getType, e.g. OnHold becomes
 * "ON_HOLD". getValue and toString return it as well.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatState {
    Unavailable("UNAVAILABLE"),
    Ready("READY"),
    OnHold("ON_HOLD"),
    Active("ACTIVE"),
    Transferring("TRANSFERRING"),
    Complete("COMPLETE"),
    Error("ERROR");
    
    /**
     * Shared entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ChatState(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ChatState> getEntries() {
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
