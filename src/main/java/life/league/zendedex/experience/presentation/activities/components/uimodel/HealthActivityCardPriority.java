/*
 * Lists three priority levels for health activity cards, from LOW to HIGH.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HealthActivityCardPriority {
    LOW,
    MEDIUM,
    HIGH;

    @NotNull
    private final static EnumEntries<HealthActivityCardPriority> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HealthActivityCardPriority> getEntries() {
        return entries;
    }
}
