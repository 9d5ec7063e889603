/*
 * Lets ComposableSingletons$ClaimsScreenPreviewsKt$12.onFiltersChanged be passed where a Function1
 * is expected. invoke casts the value to SelectedFiltersMap, so other types fail with
 * ClassCastException. A null value still passes the cast and reaches the callee.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.SelectedFiltersMap;

public final class ClaimsPreview12JSelectedFilters implements Function1 {
    public ClaimsPreview12JSelectedFilters() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onFiltersChanged((SelectedFiltersMap) value);
    }

    public ClaimsPreview12JSelectedFilters(int unused) {}
}
