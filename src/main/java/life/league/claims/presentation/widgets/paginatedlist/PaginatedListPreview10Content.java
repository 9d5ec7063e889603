/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$10.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview10Content implements Function0 {
    public PaginatedListPreview10Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$10.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview10Content(int i) {
    }
}
