/*
 * Lists the three progress bar sizes, from LARGE down to SMALL. getEntries returns a single
 * EnumEntries list, built once from values() in declaration order.
 */
package life.league.home.engine.node.gdsprogressbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Size of a Genesis progress bar
 */
public enum MasonryGDSProgressBarSize {
    LARGE,
    MEDIUM,
    SMALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryGDSProgressBarSize> getEntries() {
        return $ENTRIES;
    }
}
