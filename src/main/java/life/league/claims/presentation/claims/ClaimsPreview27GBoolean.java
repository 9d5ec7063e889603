/*
 * Presents ComposableSingletons$ClaimsScreenPreviewsKt$27.onExpandedChanged as a Function1. invoke
 * casts its argument to Boolean, so a value of another type fails with ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview27GBoolean implements Function1 {
    public ClaimsPreview27GBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$27.onExpandedChanged((Boolean) value);
    }

    public ClaimsPreview27GBoolean(int unused) {}
}
