/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$27.onDismiss to a no-argument Kotlin
 * function. It holds no fields, and each invoke returns the result of that call.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview27HSupplier implements Function0 {
    public ClaimsPreview27HSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$27.onDismiss();
    }

    public ClaimsPreview27HSupplier(int unused) {}
}
