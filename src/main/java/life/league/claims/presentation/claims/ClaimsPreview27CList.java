/*
 * Routes one-argument invokes to ComposableSingletons$ClaimsScreenPreviewsKt$27.onItemsSelected.
 * The value is cast to a raw List first, so a non-List argument throws ClassCastException before
 * the call.
 */
package life.league.claims.presentation.claims;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview27CList implements Function1 {
    public ClaimsPreview27CList() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$27.onItemsSelected((List) value);
    }

    public ClaimsPreview27CList(int unused) {}
}
