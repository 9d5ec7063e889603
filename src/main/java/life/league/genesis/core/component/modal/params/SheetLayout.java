/*
 * Two layout choices for a sheet, Standard and Fullscreen; getEntries returns one list of both,
 * built once at class load.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SheetLayout {
    Standard,
    Fullscreen;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SheetLayout> getEntries() {
        return $ENTRIES;
    }
}
