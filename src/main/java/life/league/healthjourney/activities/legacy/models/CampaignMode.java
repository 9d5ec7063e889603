/*
 * Lists the two campaign modes, each paired with the lowercase string that getString returns, e.g.
 * AUTOMATIC gives "automatic".
 */
package life.league.healthjourney.activities.legacy.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CampaignMode {
    AUTOMATIC("automatic"),
    MANUAL("manual");
    
    @NotNull
    private final String string;

    /**
     * Built once from values(), so getEntries returns the same list on each call, in declaration
     * order: AUTOMATIC then MANUAL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CampaignMode> getEntries() {
        return $ENTRIES;
    }

    CampaignMode(String string) {
        this.string = string;
    }

    @NotNull
    public final String getString() {
        return this.string;
    }
}
