/*
 * Logging severity levels; declaration order does not follow severity, so ordinals cannot rank
 * them. getEntries returns a list built once.
 */
package life.league.core.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogSeverityLevel {
    ERROR,
    INFO,
    VERBOSE,
    WARN,
    DEBUG,
    ASSERT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogSeverityLevel> getEntries() {
        return $ENTRIES;
    }
}
