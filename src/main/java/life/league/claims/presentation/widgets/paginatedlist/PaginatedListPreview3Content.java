/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$3.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview3Content implements Function0 {
    public PaginatedListPreview3Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$3.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview3Content(int i) {
    }
}
