/*
 * Names the internal and external link kinds, each bound to an upper-case wire string. Jackson
 * serializes it through getType, and getValue and toString repeat it.
 */
package com.valrevio.chat.models.messages.common.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LinkType {
    Internal("INTERNAL"),
    External("EXTERNAL");

    LinkType(final String value) {
        this.value = value;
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

    @NotNull
    @Override
    public String toString() {
        return this.value;
    }

    @NotNull
    private final String value;

    /**
     * Entries come from values() once, so they keep declaration order: Internal, then External.
     */
    @NotNull
    public static EnumEntries<LinkType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
