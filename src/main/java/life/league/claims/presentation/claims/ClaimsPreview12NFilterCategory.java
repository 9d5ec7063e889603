/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$12.onFilterCategorySelected to Function1.
 * invoke casts its argument to FilterCategoryUIModel before delegating, so a value of another type
 * throws ClassCastException. A null value passes the cast and is handed to the callee.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterCategoryUIModel;

public final class ClaimsPreview12NFilterCategory implements Function1 {
    public ClaimsPreview12NFilterCategory() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onFilterCategorySelected((FilterCategoryUIModel) value);
    }

    public ClaimsPreview12NFilterCategory(int unused) {}
}
