/*
 * Presents ComposableSingletons$ClaimsScreenPreviewsKt$19.onClearFilters as a Function0. Every
 * invoke makes exactly one call to that method and returns its result.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview19MSupplier implements Function0 {
    public ClaimsPreview19MSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onClearFilters();
    }

    public ClaimsPreview19MSupplier(int unused) {}
}
