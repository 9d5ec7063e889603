/*
 * Orders logging levels from Verbose (0) to None (5), each carrying its rank as an int so callers
 * can compare levels numerically.
 */
package com.valrevio.chat.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatLoggingLevel {
    Verbose(0),
    Debug(1),
    Info(2),
    Warning(3),
    Error(4),
    None(5);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ChatLoggingLevel(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ChatLoggingLevel> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        // Prints the rank, not the name, so Warning prints "3".
        return String.valueOf(this.value);
    }
}
