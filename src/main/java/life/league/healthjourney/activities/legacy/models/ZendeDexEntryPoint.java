/*
 * Maps four entry points to the strings returned by getValue. The constant names and strings
 * differ, e.g. ZENDEDEX yields "health_journey" and PROGRAMLIBRARY yields "program_library".
 */
package life.league.healthjourney.activities.legacy.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZendeDexEntryPoint {
    ZENDEDEX("health_journey"),
    ACTIVITIES("activities"),
    PROGRESS("progress"),
    PROGRAMLIBRARY("program_library");
    
    @NotNull
    private final String value;

    /**
     * Cached once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ZendeDexEntryPoint> getEntries() {
        return $ENTRIES;
    }

    ZendeDexEntryPoint(String it) {
        this.value = it;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
