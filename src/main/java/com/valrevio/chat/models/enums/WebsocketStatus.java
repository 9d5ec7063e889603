/*
 * Assigns an integer code to each socket status. Codes 1000 to 1003 match the standard WebSocket
 * close codes, 3000 and 3003 cover unauthorized and forbidden, and 4000 to 4008 are custom states.
 * toString prints the number, e.g. "4001" for CHAT_QUEUED.
 */
package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebsocketStatus {
    NORMAL_CLOSURE(1000),
    GOING_AWAY(1001),
    PROTOCOL_ERROR(1002),
    UNSUPPORTED_DATA(1003),
    UNAUTHORIZED(3000),
    FORBIDDEN(3003),
    CONNECTING(4000),
    CHAT_QUEUED(4001),
    DISCONNECTING(4002),
    CONNECTED(4003),
    /**
     * DISCONNECTED is 999 and sits between CONNECTED (4003) and RECONNECTING (4004), so numeric
     * order cannot be inferred from declaration order.
     */
    DISCONNECTED(999),
    RECONNECTING(4004),
    CONNECTION_ERROR(4005),
    ALREADY_CONNECTED(4006),
    NOT_CONNECTED(4007),
    MESSAGE_TOO_LONG(4008);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    WebsocketStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<WebsocketStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        return String.valueOf(this.value);
    }
}
