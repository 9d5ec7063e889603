/*
 * Lists four call-to-action styles in declared order: three button kinds and TextAction.
 * getEntries returns one shared list of them that is built once, when the enum loads.
 */
package life.league.genesis.core.component.card.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisCardCTAStyle {
    PrimaryButton,
    SecondaryButton,
    TertiaryQuietButton,
    TextAction;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisCardCTAStyle> getEntries() {
        return $ENTRIES;
    }
}
