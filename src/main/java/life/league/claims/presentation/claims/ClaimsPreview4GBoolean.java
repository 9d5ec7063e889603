/*
 * Adapts ComposableSingletons$ClaimsScreenPreviewsKt$4.onExpandChanged to Function1. invoke casts
 * its argument to Boolean, so a value of another type throws ClassCastException before the call.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview4GBoolean implements Function1 {
    public ClaimsPreview4GBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$4.onExpandChanged((Boolean) value);
    }

    public ClaimsPreview4GBoolean(int unused) {}
}
