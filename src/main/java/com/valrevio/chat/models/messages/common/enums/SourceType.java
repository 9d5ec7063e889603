/*
 * Marks whether a source is an HREF or a CONFIG, each constant holding an upper-case wire string.
 * Jackson writes it through getType, while getValue and toString return it unchanged.
 */
package com.valrevio.chat.models.messages.common.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SourceType {
    HREF("HREF"),
    Config("CONFIG");

    SourceType(final String value) {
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

    /**
     * HREF shares its name with its string, so valueOf("HREF") works, while valueOf("CONFIG")
     * throws because the constant is Config.
     */
    @NotNull
    @Override
    public String toString() {
        return this.value;
    }

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<SourceType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
