/*
 * Names three hide choices for a node, NONE plus a vertical and a horizontal shrink, with a cached
 * Kotlin entries list.
 */
package life.league.masonry.ux.engine.node.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MasonryNodeHideAnimation {
    NONE,
    SHRINK_VERTICAL,
    SHRINK_HORIZONTAL;

    /**
     * Filled once from values(), so getEntries hands back this one list each time.
     */
    private static final EnumEntries<MasonryNodeHideAnimation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryNodeHideAnimation> getEntries() {
        return $ENTRIES;
    }
}
