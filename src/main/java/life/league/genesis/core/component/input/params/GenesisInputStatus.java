/*
 * Four input states, NEUTRAL, ERROR, WARNING and SUCCESS, marked @Immutable for Compose;
 * getEntries returns a list built once from values() in declaration order.
 */
package life.league.genesis.core.component.input.params;

import androidx.compose.runtime.Immutable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Immutable
public enum GenesisInputStatus {
    NEUTRAL,
    ERROR,
    WARNING,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisInputStatus> getEntries() {
        return $ENTRIES;
    }
}
