/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$8.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview8Content implements Function0 {
    public PaginatedListPreview8Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$8.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview8Content(int i) {
    }
}
