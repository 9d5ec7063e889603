/*
 * Wraps ComposableSingletons$ClaimsScreenPreviewsKt$12.onFourthAction as a no-argument Kotlin
 * function. The instance holds no state, and invoke returns whatever that call returns.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function0;

public final class ClaimsPreview12KSupplier implements Function0 {
    public ClaimsPreview12KSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onFourthAction();
    }

    public ClaimsPreview12KSupplier(int unused) {}
}
