/*
 * Exposes ComposableSingletons$ClaimsScreenPreviewsKt$25.onSelectedChanged as a Function1. invoke
 * casts its argument to Boolean, so a value of any other type throws ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview25DBoolean implements Function1 {
    public ClaimsPreview25DBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$25.onSelectedChanged((Boolean) value);
    }

    public ClaimsPreview25DBoolean(int unused) {}
}
