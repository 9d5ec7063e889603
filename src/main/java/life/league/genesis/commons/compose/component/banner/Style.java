/*
 * Lists four banner states. getEntries returns an EnumEntries built once from values(), in the
 * declaration order AVAILABLE, COMPLETE, HIGHLIGHTED, MISSED.
 */
package life.league.genesis.commons.compose.component.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Style {
    AVAILABLE,
    COMPLETE,
    HIGHLIGHTED,
    MISSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Style> getEntries() {
        return $ENTRIES;
    }
}
