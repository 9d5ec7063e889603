/*
 * Identifies the chat provider; its single constant, ChatGateway, maps to the lower-case string
 * "chatbot". The @JsonValue sits on getProvider rather than getType, so Jackson writes "chatbot".
 * getValue and toString return it too.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProviderId {
    /**
     * This is the only constant, so getEntries holds exactly one entry.
     */
    ChatGateway("chatbot");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ProviderId(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ProviderId> getEntries() {
        return $ENTRIES;
    }

    @JsonValue
    @NotNull
    public String getProvider() {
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
