/*
 * Defines the two layout choices for a radio button, Inline and Row.
 */
package life.league.genesis.core.component.input.radio.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisRadioButtonLayout {

    Inline,
    Row;

    /**
     * Built once when the class loads, from values(). getEntries therefore returns the same list,
     * in declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<GenesisRadioButtonLayout> getEntries() {
        return $ENTRIES;
    }
}
