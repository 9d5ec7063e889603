/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$PaginatedListPreviewsKt$6.emptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import kotlin.jvm.functions.Function0;

public final class PaginatedListPreview6Content implements Function0 {
    public PaginatedListPreview6Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaginatedListPreviewsKt$6.emptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public PaginatedListPreview6Content(int i) {
    }
}
