/*
 * Delegates each one-argument invoke to
 * ComposableSingletons$ClaimsScreenPreviewsKt$19.onFilterCategoryClicked. The value is first cast
 * to FilterCategoryUIModel, so a value of another type throws ClassCastException. A null value is
 * forwarded to the callee as is.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterCategoryUIModel;

public final class ClaimsPreview19EFilterCategory implements Function1 {
    public ClaimsPreview19EFilterCategory() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onFilterCategoryClicked((FilterCategoryUIModel) value);
    }

    public ClaimsPreview19EFilterCategory(int unused) {}
}
