/*
 * Lists three detail levels for health activity cards, from SIMPLE to DETAILED.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HealthActivityCardDetailLevel {
    SIMPLE,
    STANDARD,
    DETAILED;

    @NotNull
    private final static EnumEntries<HealthActivityCardDetailLevel> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HealthActivityCardDetailLevel> getEntries() {
        return entries;
    }
}
