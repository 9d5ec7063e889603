/*
 * Gives the three priorities LOW, MEDIUM and HIGH, with ordinals 0 to 2 in declaration order.
 * getEntries returns them from a list built once from values().
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HealthActivityPriority {
    LOW,
    MEDIUM,
    HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HealthActivityPriority> getEntries() {
        return $ENTRIES;
    }
}
