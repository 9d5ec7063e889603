/*
 * Forwards one-argument invokes to ComposableSingletons$ClaimsScreenPreviewsKt$4.onSwitchChanged.
 * The value is cast to Boolean first, so a value of any other type throws ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview4FBoolean implements Function1 {
    public ClaimsPreview4FBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$4.onSwitchChanged((Boolean) value);
    }

    public ClaimsPreview4FBoolean(int unused) {}
}
