/*
 * Maps each deployment tier to a secure WebSocket (wss) base address, returned by getValue and
 * toString. DEV and TEST share one address. getValue returns the stored address directly, without
 * the system-property override that Environment applies.
 */
package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebsocketEnvironment {
    DEV("wss://apidev-ws.chatplatform.example"),
    TEST("wss://apidev-ws.chatplatform.example"),
    UAT("wss://apiqa-ws.chatplatform.example"),
    PROD("wss://api-ws.chatplatform.example");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    WebsocketEnvironment(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<WebsocketEnvironment> getEntries() {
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
