/*
 * Wraps ComposableSingletons$ClaimsScreenPreviewsKt$4.onClaimClick as a Function1. invoke casts
 * its argument to ClaimUiModel before delegating, so a value of another type throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview4BClaim implements Function1 {
    public ClaimsPreview4BClaim() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$4.onClaimClick((ClaimUiModel) value);
    }

    public ClaimsPreview4BClaim(int unused) {}
}
