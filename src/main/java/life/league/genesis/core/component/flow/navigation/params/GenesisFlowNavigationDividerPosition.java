package life.league.genesis.core.component.flow.navigation.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The [GenesisFlowNavigationDividerPosition] enum defines the placement of dividers in the
 * Genesis Flow Navigation component: at the top, at the bottom, or none.
 *
 * @property Top Indicates that the divider should be placed at the top of the element.
 * @property Bottom Indicates that the divider should be placed at the bottom of the element.
 * @property None Indicates that no divider should be rendered.
 */
public enum GenesisFlowNavigationDividerPosition {
    Top,
    Bottom,
    None;

    /**
     * None is declared last, so its ordinal is 2. Any code keyed on ordinals or entry order shifts
     * if a position is added before it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisFlowNavigationDividerPosition> getEntries() {
        return $ENTRIES;
    }
}
