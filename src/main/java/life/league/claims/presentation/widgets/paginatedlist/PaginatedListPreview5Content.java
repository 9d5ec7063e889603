/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$5.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview5Content implements Function0 {
    public PaginatedListPreview5Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$5.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview5Content(int i) {
    }
}
