package life.league.genesis.core.component.flow.navigation.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The [GenesisFlowNavButtonSize] enum defines different sizes for the Flow Navigation component's buttons.
 *
 * @property GenesisFlowNavButtonSize.Large Large size.
 * @property GenesisFlowNavButtonSize.Medium Medium size.
 * @property GenesisFlowNavButtonSize.Small Small size.
 * @property GenesisFlowNavButtonSize.Toolbar Toolbar-specific size.
 */
public enum GenesisFlowNavButtonSize {
    Large,
    Medium,
    Small,
    Toolbar;

    /**
     * Built once from values(), so it lists Large, Medium, Small, Toolbar in that order. Inserting
     * or moving a constant changes both this order and the ordinals.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisFlowNavButtonSize> getEntries() {
        return $ENTRIES;
    }
}
