/*
 * Wraps ComposableSingletons$ClaimsScreenPreviewsKt$4.onDismissFilters as a Function0. The wrapper
 * holds no state, and invoke returns that method's result unchanged.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview4NSupplier implements Function0 {
    public ClaimsPreview4NSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$4.onDismissFilters();
    }

    public ClaimsPreview4NSupplier(int unused) {}
}
