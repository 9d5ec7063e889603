/*
 * A no-argument Kotlin function that returns the result of
 * PaginatedListKt.createPaginatedListState on each call.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListDefaultContent implements Function0 {
    public PaginatedListDefaultContent() {
    }

    @Override
    public final Object invoke() {
        return PaginatedListKt.createPaginatedListState();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListDefaultContent(int i) {
    }
}
