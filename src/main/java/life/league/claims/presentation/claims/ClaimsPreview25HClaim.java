/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$25.onClaimClick to Function1. invoke casts
 * its argument to ClaimUiModel before the call, so a value of another type throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview25HClaim implements Function1 {
    public ClaimsPreview25HClaim() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$25.onClaimClick((ClaimUiModel) value);
    }

    public ClaimsPreview25HClaim(int unused) {}
}
