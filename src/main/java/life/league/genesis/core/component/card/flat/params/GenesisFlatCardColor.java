/*
 * Lists four flat card colors, which are the three elevated card values plus Transparent;
 * getEntries returns one list of them that is built once, when the enum loads.
 */
package life.league.genesis.core.component.card.flat.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisFlatCardColor {
    Primary,
    Secondary,
    HighLight,
    Transparent;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisFlatCardColor> getEntries() {
        return $ENTRIES;
    }
}
