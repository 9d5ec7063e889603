/*
 * Enumerates the two kinds of outcome source. Each constant carries a display label, "Health
 * Activity" or "Health Campaign", which getType returns.
 */
package life.league.health.outcomes.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Source {
    ACTIVITY_ID("Health Activity"),
    CAMPAIGN_ID("Health Campaign");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    Source(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<Source> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
