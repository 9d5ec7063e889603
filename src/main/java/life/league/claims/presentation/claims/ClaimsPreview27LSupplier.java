/*
 * Exposes ComposableSingletons$ClaimsScreenPreviewsKt$27.onClearFilters through Function0. Each
 * invoke calls that method once and returns its result unchanged.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview27LSupplier implements Function0 {
    public ClaimsPreview27LSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$27.onClearFilters();
    }

    public ClaimsPreview27LSupplier(int unused) {}
}
