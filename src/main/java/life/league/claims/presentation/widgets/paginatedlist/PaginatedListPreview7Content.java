/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$7.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview7Content implements Function0 {
    public PaginatedListPreview7Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$7.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview7Content(int i) {
    }
}
