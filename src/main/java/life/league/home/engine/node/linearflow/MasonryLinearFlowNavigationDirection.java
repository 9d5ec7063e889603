/*
 * Lists the two directions a linear flow can move, NEXT and PREVIOUS, and exposes them as a cached
 * Kotlin EnumEntries list.
 */
package life.league.home.engine.node.linearflow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MasonryLinearFlowNavigationDirection {
    NEXT,
    PREVIOUS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryLinearFlowNavigationDirection> getEntries() {
        return $ENTRIES;
    }
}
