/*
 * Three sheet values, Hidden, Expanded and PartiallyExpanded; getEntries returns one list of them,
 * in declaration order, built once at class load.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SheetValue> getEntries() {
        return $ENTRIES;
    }
}
