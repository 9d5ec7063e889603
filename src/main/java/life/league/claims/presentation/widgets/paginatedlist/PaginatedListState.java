/*
 * Three states, in which getHasError is true only for FAILED and isLoading only for LOADING, so
 * INITIAL answers false to both.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Tracks pagination load state.
 */
enum PaginatedListState {
    INITIAL,
    LOADING,
    FAILED;

    public final boolean getHasError() {
        return this == FAILED;
    }

    public final boolean isLoading() {
        return this == LOADING;
    }

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries<PaginatedListState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaginatedListState> getEntries() {
        return $ENTRIES;
    }
}
