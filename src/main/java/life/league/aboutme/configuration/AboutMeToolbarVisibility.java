/*
 * Lists three toolbar states (hidden, shown without options, shown with options) and exposes them
 * as a Kotlin EnumEntries list in declaration order.
 */
package life.league.aboutme.configuration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AboutMeToolbarVisibility {
    HIDDEN,
    SHOW_WITH_NO_OPTIONS,
    SHOW_WITH_OPTIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AboutMeToolbarVisibility> getEntries() {
        return $ENTRIES;
    }
}
