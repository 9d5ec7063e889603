/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$11.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview11Content implements Function0 {
    public PaginatedListPreview11Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$11.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview11Content(int i) {
    }
}
