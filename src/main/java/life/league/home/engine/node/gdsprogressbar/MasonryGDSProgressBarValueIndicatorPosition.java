package life.league.home.engine.node.gdsprogressbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Position of the value indicator of a Genesis progress bar
 */
public enum MasonryGDSProgressBarValueIndicatorPosition {
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryGDSProgressBarValueIndicatorPosition> getEntries() {
        return $ENTRIES;
    }
}
