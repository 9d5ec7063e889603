/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$13.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview13Content implements Function0 {
    public PaginatedListPreview13Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$13.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview13Content(int i) {
    }
}
