package life.league.genesis.core.component.tooltip.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the possible horizontal positions: left, center, right or hidden.
 */
public enum HorizontalPosition {
    Left,
    Center,
    Right,
    Hidden;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HorizontalPosition> getEntries() {
        return $ENTRIES;
    }
}
