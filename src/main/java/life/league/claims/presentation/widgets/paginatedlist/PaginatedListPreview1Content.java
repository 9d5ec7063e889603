/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$1.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview1Content implements Function0 {
    public PaginatedListPreview1Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$1.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview1Content(int i) {
    }
}
