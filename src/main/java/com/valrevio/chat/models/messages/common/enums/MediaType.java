/*
 * Separates video media from every other kind, each carrying an upper-case wire string. Jackson
 * writes it through getType, and getValue and toString hand back the same text.
 */
package com.valrevio.chat.models.messages.common.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaType {
    Video("VIDEO"),
    Other("OTHER");

    MediaType(final String value) {
        this.value = value;
    }

    /**
     * Example: Video appears in JSON as "VIDEO" rather than as its constant name.
     */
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

    @NotNull
    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
