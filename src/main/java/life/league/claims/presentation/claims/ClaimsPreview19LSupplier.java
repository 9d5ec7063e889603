/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$19.onRefreshNoOp to a no-argument Kotlin
 * function. It keeps no state and returns that call's result on each invoke.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview19LSupplier implements Function0 {
    public ClaimsPreview19LSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onRefreshNoOp();
    }

    public ClaimsPreview19LSupplier(int unused) {}
}
