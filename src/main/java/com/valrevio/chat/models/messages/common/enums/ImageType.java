/*
 * Names the two image kinds, each bound to an upper-case wire string. Jackson emits that string
 * through getType, and getValue and toString return the same text.
 */
package com.valrevio.chat.models.messages.common.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageType {
    File("FILE"),
    URL("URL");

    ImageType(final String value) {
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

    @NotNull
    public static EnumEntries<ImageType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
