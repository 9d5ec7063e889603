package life.league.genesis.core.component.flow.navigation.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The [GenesisFlowNavigationBackground] enum defines predefined background styles for the Genesis Flow
 * Navigation component.
 *
 *Values:
 * - **Primary**
 * - **Secondary**
 * - **Transparent**
 */
public enum GenesisFlowNavigationBackground {
    Primary,
    Secondary,


    Transparent;

    /**
     * Lists Primary, Secondary, Transparent in declaration order. getEntries returns this same
     * instance on each call rather than a fresh array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisFlowNavigationBackground> getEntries() {
        return $ENTRIES;
    }


}
