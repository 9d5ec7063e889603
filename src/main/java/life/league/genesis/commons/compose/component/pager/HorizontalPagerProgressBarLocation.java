/*
 * Two placement values, TOP and BOTTOM, for the pager's progress bar.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HorizontalPagerProgressBarLocation {
    TOP,
    BOTTOM;

    /**
     * Built once from values(), so getEntries returns the same object on every call, listing TOP
     * then BOTTOM in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HorizontalPagerProgressBarLocation> getEntries() {
        return $ENTRIES;
    }
}
