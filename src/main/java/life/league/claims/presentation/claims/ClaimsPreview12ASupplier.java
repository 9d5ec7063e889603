/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$12.onFirstAction to a no-argument Kotlin
 * function. Each invoke calls it once and returns its result unchanged.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview12ASupplier implements Function0 {
    public ClaimsPreview12ASupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onFirstAction();
    }

    public ClaimsPreview12ASupplier(int unused) {}
}
