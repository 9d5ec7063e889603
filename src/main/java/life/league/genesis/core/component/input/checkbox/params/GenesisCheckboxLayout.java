/*
 * Lists the two checkbox layouts, INLINE and ROW.
 */
package life.league.genesis.core.component.input.checkbox.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisCheckboxLayout {
    INLINE,
    ROW;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on each
     * call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisCheckboxLayout> getEntries() {
        return $ENTRIES;
    }
}
