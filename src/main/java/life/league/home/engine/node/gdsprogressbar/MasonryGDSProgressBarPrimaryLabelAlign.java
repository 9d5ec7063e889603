/*
 * Lists the four primary label positions: top or bottom, each either leading or centered.
 * getEntries returns a single EnumEntries list, built once from values() in declaration order.
 */
package life.league.home.engine.node.gdsprogressbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Position of the primary label of a Genesis progress bar
 */
public enum MasonryGDSProgressBarPrimaryLabelAlign {
    TOP_LEADING,
    TOP_CENTER,
    BOTTOM_LEADING,
    BOTTOM_CENTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryGDSProgressBarPrimaryLabelAlign> getEntries() {
        return $ENTRIES;
    }
}
