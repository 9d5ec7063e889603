/*
 * Lists how a progress bar width is given: Fill, Fixed or Percentage. getEntries returns a single
 * EnumEntries list, built once from values() in declaration order.
 */
package life.league.home.engine.node.gdsprogressbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Width type of a Genesis progress bar
 */
public enum MasonryGDSProgressBarWidthType {
    Fill,
    Fixed,
    Percentage;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryGDSProgressBarWidthType> getEntries() {
        return $ENTRIES;
    }
}
