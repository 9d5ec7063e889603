/*
 * Tracks a message's delivery progress through queued, sent, retry, delivered and error, each tied
 * to a lower-case string returned by getValue and toString. MessageAcknowledgementStatus uses
 * upper-case strings; these are lower-case, and no method here is marked @JsonValue.
 */
package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryStatus {
    Queued("queued"),
    Sent("sent"),
    Retry("retry"),
    Delivered("delivered"),
    Error("error");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    DeliveryStatus(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<DeliveryStatus> getEntries() {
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
