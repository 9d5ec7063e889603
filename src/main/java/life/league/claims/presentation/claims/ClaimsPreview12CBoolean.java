/*
 * Exposes ComposableSingletons$ClaimsScreenPreviewsKt$12.onSecondToggle as a one-argument Kotlin
 * function. invoke casts its argument to Boolean, so any other type throws ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview12CBoolean implements Function1 {
    public ClaimsPreview12CBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onSecondToggle((Boolean) value);
    }

    public ClaimsPreview12CBoolean(int unused) {}
}
