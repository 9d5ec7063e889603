/*
 * Enumerates four file error cases; getEntries returns a list of them built once from values().
 */
package life.league.messaging.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FileError {
    MAX_SIZE,
    FILE_TYPE,
    TOO_MANY_FILES,
    UNABLE_OPEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FileError> getEntries() {
        return $ENTRIES;
    }
}
