/*
 * Enumerates three text action variants and exposes them through getEntries, a list computed once
 * when the class initializes.
 */
package life.league.genesis.core.component.action.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the supported text action variants
 */
public enum GenesisTextActionVariants {
    DESTRUCTIVE,
    SUBTLE,
    DEFAULT;

    @NotNull
    public static EnumEntries<GenesisTextActionVariants> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built after the constants exist, so its order is DESTRUCTIVE, SUBTLE, DEFAULT.
     */
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
