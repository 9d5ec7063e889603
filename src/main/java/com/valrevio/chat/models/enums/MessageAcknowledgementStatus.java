/*
 * Lists the acknowledgement states a sent message can reach, Delivered, Sent and Error, each bound
 * to an upper-case wire string. getType is the @JsonValue, so Jackson emits "DELIVERED" for
 * Delivered. getValue and toString return the same text.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageAcknowledgementStatus {
    /**
     * Delivered is declared before Sent, so ordinal() and compareTo do not follow delivery
     * progress.
     */
    Delivered("DELIVERED"),
    Sent("SENT"),
    Error("ERROR");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    MessageAcknowledgementStatus(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<MessageAcknowledgementStatus> getEntries() {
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
