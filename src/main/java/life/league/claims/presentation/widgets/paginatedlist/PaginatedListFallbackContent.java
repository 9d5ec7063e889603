/*
 * A no-argument Kotlin function that returns the result of PaginatedListKt.createFocusableIdxState
 * on each call.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListFallbackContent implements Function0 {
    public PaginatedListFallbackContent() {
    }

    @Override
    public final Object invoke() {
        return PaginatedListKt.createFocusableIdxState();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListFallbackContent(int i) {
    }
}
