/*
 * Forwards one-argument invokes to
 * ComposableSingletons$ClaimsScreenPreviewsKt$19.onFilterValueClicked. invoke casts the argument
 * to FilterValueUiModel, so a mismatched type throws ClassCastException. A null value passes the
 * cast and is handed to the callee.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.filters.FilterValueUiModel;

public final class ClaimsPreview19NFilterValue implements Function1 {
    public ClaimsPreview19NFilterValue() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onFilterValueClicked((FilterValueUiModel) value);
    }

    public ClaimsPreview19NFilterValue(int unused) {}
}
