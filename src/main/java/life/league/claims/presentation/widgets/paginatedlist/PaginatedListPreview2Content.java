/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$2.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview2Content implements Function0 {
    public PaginatedListPreview2Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$2.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview2Content(int i) {
    }
}
