/*
 * Routes a Function1 call to ComposableSingletons$ClaimsScreenPreviewsKt$6.onEnabledChanged.
 * invoke casts its argument to Boolean, so a value of another type throws ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview6GBoolean implements Function1 {
    public ClaimsPreview6GBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$6.onEnabledChanged((Boolean) value);
    }

    public ClaimsPreview6GBoolean(int unused) {}
}
