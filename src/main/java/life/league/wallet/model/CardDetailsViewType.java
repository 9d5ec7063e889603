/*
 * Names the two layouts a card details view can use, each paired with a lowercase string key.
 */
package life.league.wallet.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardDetailsViewType {
    DEFAULT_VIEW("default_view"),
    DESCRIPTION_VIEW("description_view");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String viewTypeString;

    @NotNull
    public static EnumEntries<CardDetailsViewType> getEntries() {
        return $ENTRIES;
    }

    private CardDetailsViewType(String viewTypeString) {
        this.viewTypeString = viewTypeString;
    }

    @NotNull
    public final String getViewTypeString() {
        return this.viewTypeString;
    }
}
