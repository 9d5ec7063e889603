/*
 * Presents ComposableSingletons$ClaimsScreenPreviewsKt$4.onSearchFocusChanged as a one-argument
 * Kotlin function. invoke casts the value to Boolean, so any other type fails with
 * ClassCastException.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview4JBoolean implements Function1 {
    public ClaimsPreview4JBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$4.onSearchFocusChanged((Boolean) value);
    }

    public ClaimsPreview4JBoolean(int unused) {}
}
