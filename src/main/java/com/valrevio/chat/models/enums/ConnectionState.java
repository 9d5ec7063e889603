/*
 * Tracks connection lifecycle states: No_Connection, Connecting, Connected, Reconnecting and
 * Disconnected, each paired with an upper-case string. It carries no @JsonValue method, so only
 * getValue and toString expose that string, e.g. "NO_CONNECTION" for No_Connection.
 */
package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    No_Connection("NO_CONNECTION"),
    Connecting("CONNECTING"),
    Connected("CONNECTED"),
    Reconnecting("RECONNECTING"),
    Disconnected("DISCONNECTED");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ConnectionState(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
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
