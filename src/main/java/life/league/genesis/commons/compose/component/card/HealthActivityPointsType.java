/*
 * Says whether a health activity reward counts as POINTS or TOKENS. getEntries returns both
 * constants from a list built once from values().
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HealthActivityPointsType {
    POINTS,
    TOKENS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HealthActivityPointsType> getEntries() {
        return $ENTRIES;
    }
}
