/*
 * Exposes ComposableSingletons$ClaimsScreenPreviewsKt$19.onNoOpAction as a Function0. The wrapper
 * holds no fields, and each invoke returns that method's result unchanged.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview19GSupplier implements Function0 {
    public ClaimsPreview19GSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onNoOpAction();
    }

    public ClaimsPreview19GSupplier(int unused) {}
}
