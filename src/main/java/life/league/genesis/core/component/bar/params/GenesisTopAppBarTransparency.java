/*
 * Four transparency constants. getEntries returns a list built once from values(), in the order
 * None, Transparent, TransparentWithBackground, TransparentWithGradient.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisTopAppBarTransparency {
    None,
    Transparent,
    TransparentWithBackground,
    TransparentWithGradient;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisTopAppBarTransparency> getEntries() {
        return $ENTRIES;
    }
}
