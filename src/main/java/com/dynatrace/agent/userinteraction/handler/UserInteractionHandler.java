/*
 * Declares a handler interface whose nested Type enum holds one constant, TOUCH, also exposed as a
 * cached Kotlin EnumEntries list through getEntries.
 */
package com.dynatrace.agent.userinteraction.handler;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface UserInteractionHandler {
    enum Type {
        TOUCH;

        private static final EnumEntries<Type> ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Type> getEntries() {
            return ENTRIES;
        }
    }
}
