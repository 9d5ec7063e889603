/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$12.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview12Content implements Function0 {
    public PaginatedListPreview12Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$12.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview12Content(int i) {
    }
}
