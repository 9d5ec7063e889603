/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$9.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview9Content implements Function0 {
    public PaginatedListPreview9Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$9.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview9Content(int i) {
    }
}
