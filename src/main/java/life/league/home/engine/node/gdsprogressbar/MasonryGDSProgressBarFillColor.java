/*
 * Lists the two fill colors a progress bar node can use. getEntries returns a single EnumEntries
 * list, built once from values() in declaration order.
 */
package life.league.home.engine.node.gdsprogressbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Fill color of a Genesis progress bar
 */
public enum MasonryGDSProgressBarFillColor {
    BRAND,
    NEUTRAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryGDSProgressBarFillColor> getEntries() {
        return $ENTRIES;
    }
}
