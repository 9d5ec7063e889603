package life.league.genesis.core.component.tooltip.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the possible positions of the arrow relative to the tooltip content.
 */
public enum GenesisArrowPosition {
    TopLeft,
    TopCenter,
    TopRight,
    BottomLeft,
    BottomCenter,
    BottomRight,
    Hidden;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order,
     * Hidden last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisArrowPosition> getEntries() {
        return $ENTRIES;
    }
}
