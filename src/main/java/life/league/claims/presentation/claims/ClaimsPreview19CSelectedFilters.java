/*
 * Bridges a Function1 call to ComposableSingletons$ClaimsScreenPreviewsKt$19.onFiltersChanged. The
 * argument is cast to SelectedFiltersMap, so a mismatched type throws ClassCastException. A null
 * value is not rejected here and reaches the callee.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.SelectedFiltersMap;

public final class ClaimsPreview19CSelectedFilters implements Function1 {
    public ClaimsPreview19CSelectedFilters() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onFiltersChanged((SelectedFiltersMap) value);
    }

    public ClaimsPreview19CSelectedFilters(int unused) {}
}
