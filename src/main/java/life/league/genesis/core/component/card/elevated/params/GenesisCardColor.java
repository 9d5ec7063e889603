/*
 * Lists the three elevated card colors, Primary, Secondary and HighLight; getEntries returns one
 * list of them that is built once, when the enum loads.
 */
package life.league.genesis.core.component.card.elevated.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisCardColor {
    Primary,
    Secondary,
    HighLight;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisCardColor> getEntries() {
        return $ENTRIES;
    }
}
