/*
 * Lists four indicator kinds for a masonry call-to-action button; getEntries returns one shared
 * list of them, built once, in declaration order.
 */
package life.league.home.contract.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MasonryCtaButtonIndicator {
    NEW_WINDOW_INTERNAL, EXTERNAL_LINK, DISCLOSURE, NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryCtaButtonIndicator> getEntries() {
        return $ENTRIES;
    }
}
