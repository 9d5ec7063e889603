/*
 * Lists the action kinds, each bound to an upper-case wire string. Jackson writes that string
 * through getType, and getValue and toString also return it.
 */
package com.valrevio.chat.models.messages.common.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType {
    Event("EVENT"),
    Link("LINK"),
    Sso("SSO");

    ActionType(final String value) {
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
     * The list is built once from values() at class load, so it keeps declaration order: EVENT,
     * LINK, SSO.
     */
    @NotNull
    public static EnumEntries<ActionType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
}
