/*
 * Lists touch action kinds, ending with UNKNOWN, and builds a Kotlin EnumEntries list of them
 * once, which getEntries returns in declaration order.
 */
package com.dynatrace.agent.userinteraction.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TouchAction {
    DOWN,
    UP,
    MOVE,
    POINTER_DOWN,
    POINTER_UP,
    UNKNOWN;

    private static final EnumEntries<TouchAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TouchAction> getEntries() {
        return ENTRIES;
    }
}
