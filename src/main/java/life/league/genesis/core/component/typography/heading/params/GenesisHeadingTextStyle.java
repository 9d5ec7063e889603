/*
 * Eight heading text styles in four sizes, each plain style followed by its _SUBTLE variant, so
 * ordinals pair as 0/1, 2/3, 4/5 and 6/7.
 */
package life.league.genesis.core.component.typography.heading.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisHeadingTextStyle {
    XX_LARGE, XX_LARGE_SUBTLE,
    X_LARGE, X_LARGE_SUBTLE,
    LARGE, LARGE_SUBTLE,
    MEDIUM, MEDIUM_SUBTLE;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisHeadingTextStyle> getEntries() {
        return $ENTRIES;
    }
}
