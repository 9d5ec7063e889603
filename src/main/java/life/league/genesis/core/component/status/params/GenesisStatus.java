package life.league.genesis.core.component.status.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enumeration representing different status types supported by the Genesis UI system.
 *
 * Values:
 * - Info
 * - Success
 * - Warning
 * - Error
 * - Neutral
 * - Brand
 */
public enum GenesisStatus {
    Info,
    Success,
    Warning,
    Error,
    Neutral,
    Brand;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisStatus> getEntries() {
        return $ENTRIES;
    }
}
