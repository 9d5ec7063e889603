/*
 * Wraps ComposableSingletons$ClaimsScreenPreviewsKt$25.onClearFilters as a no-argument Kotlin
 * function. The instance is stateless, and invoke returns that method's result unchanged.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview25KSupplier implements Function0 {
    public ClaimsPreview25KSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$25.onClearFilters();
    }

    public ClaimsPreview25KSupplier(int unused) {}
}
