/*
 * A one-argument Kotlin function that casts its argument to LazyListScope and returns the result
 * of ComposableSingletons$PaginatedListPreviewsKt$6.addWarningBannerItem for that scope.
 */
package life.league.claims.presentation.widgets.paginatedlist;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class PaginatedListPreview6LazyContent implements Function1 {
    public PaginatedListPreview6LazyContent() {
    }

    @Override
    public final Object invoke(Object scope) {
        // An argument that is neither null nor a LazyListScope fails this cast with
        // ClassCastException.
        return ComposableSingletons$PaginatedListPreviewsKt$6.addWarningBannerItem((LazyListScope) scope);
    }

    public PaginatedListPreview6LazyContent(int i) {
    }
}
