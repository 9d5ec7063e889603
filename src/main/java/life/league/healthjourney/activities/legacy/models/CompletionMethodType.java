/*
 * Names four completion method kinds with lowercase constants, so name() returns them exactly as
 * written, e.g. "step".
 */
package life.league.healthjourney.activities.legacy.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CompletionMethodType {
    base,
    unsupported,
    step,
    counter;

    /**
     * Cached once, in declaration order with base first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CompletionMethodType> getEntries() {
        return $ENTRIES;
    }
}
