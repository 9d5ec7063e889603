/*
 * A one-argument Kotlin function that casts its argument to the Compose SemanticsPropertyReceiver
 * and returns the result of PaginatedListKt$loadMoreButton$1.applyLiveRegion for that receiver.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PaginatedListLoadMoreSemanticsFunction implements Function1 {
    public PaginatedListLoadMoreSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return PaginatedListKt$loadMoreButton$1.applyLiveRegion((SemanticsPropertyReceiver) receiver);
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListLoadMoreSemanticsFunction(int i) {
    }
}
