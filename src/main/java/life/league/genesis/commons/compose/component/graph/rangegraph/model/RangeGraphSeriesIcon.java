/*
 * Lists the two point marker shapes, CIRCLE and DIAMOND, and exposes them as a Kotlin entries
 * list.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Icon types for range graph series points
 */
public enum RangeGraphSeriesIcon {
    CIRCLE,
    DIAMOND;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RangeGraphSeriesIcon> getEntries() {
        return $ENTRIES;
    }
}
