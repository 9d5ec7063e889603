/*
 * Two-value alignment enum whose entry list, LEFT then RIGHT, is built once at class load and
 * returned by every getEntries call.
 */
package life.league.livechat.presentation.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IndicatorAlignment {
    LEFT,
    RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IndicatorAlignment> getEntries() {
        return $ENTRIES;
    }
}
