/*
 * Lists two layout modes for a group, VERTICAL and WRAP, and exposes them through a Kotlin
 * EnumEntries list built once from values().
 */
package life.league.genesis.core.component.commons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisGroupLayout {
    VERTICAL,
    WRAP,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisGroupLayout> getEntries() {
        return $ENTRIES;
    }
}
