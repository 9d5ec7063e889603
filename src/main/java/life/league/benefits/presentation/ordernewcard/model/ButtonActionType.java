/*
 * Enumerates button action types, with RETRY as the only constant, and getEntries returns an
 * EnumEntries list built once from values().
 */
package life.league.benefits.presentation.ordernewcard.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonActionType {
    RETRY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonActionType> getEntries() {
        return $ENTRIES;
    }
}
