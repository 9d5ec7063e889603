/*
 * Wraps ComposableSingletons$ClaimsScreenPreviewsKt$19.onListChanged as a one-argument Kotlin
 * function. invoke casts the value to a raw List, so a non-List argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview19HList implements Function1 {
    public ClaimsPreview19HList() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$19.onListChanged((List) value);
    }

    public ClaimsPreview19HList(int unused) {}
}
