package life.league.genesis.core.component.flow.navigation.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The [GenesisFlowNavigationSize] enum defines the size options for the Flow Navigation component.
 *
 * @property [GenesisFlowNavigationSize.Compact] Smaller size for compact navigation.
 * @property [GenesisFlowNavigationSize.Standard] Standard size for navigation.
 */
public enum GenesisFlowNavigationSize {
    Compact,
    Standard;

    /**
     * Only two sizes exist, with Compact first. getEntries returns this shared list, so iteration
     * yields Compact then Standard.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisFlowNavigationSize> getEntries() {
        return $ENTRIES;
    }


}
