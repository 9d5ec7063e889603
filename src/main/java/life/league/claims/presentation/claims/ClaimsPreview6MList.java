/*
 * Exposes ComposableSingletons$ClaimsScreenPreviewsKt$6.onItemsChanged as a one-argument Kotlin
 * function. invoke casts the value to a raw List, so a non-List argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview6MList implements Function1 {
    public ClaimsPreview6MList() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$6.onItemsChanged((List) value);
    }

    public ClaimsPreview6MList(int unused) {}
}
