/*
 * Lists two orientations, HORIZONTAL and VERTICAL, and exposes them as a Kotlin EnumEntries list
 * created once from values() during class initialization.
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisOrientation {
    HORIZONTAL,
    VERTICAL,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisOrientation> getEntries() {
        return $ENTRIES;
    }
}
