/*
 * Forwards a single value to ComposableSingletons$ClaimsScreenPreviewsKt$12.onFilterValueSelected
 * through the Function1 interface. invoke casts the value to FilterValueUiModel, so a mismatched
 * type throws ClassCastException. A null value passes the cast and reaches the callee.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterValueUiModel;

public final class ClaimsPreview12HFilterValue implements Function1 {
    public ClaimsPreview12HFilterValue() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onFilterValueSelected((FilterValueUiModel) value);
    }

    public ClaimsPreview12HFilterValue(int unused) {}
}
