/*
 * Adapts ComposableSingletons$ClaimsListKt$2.itemContent to Function1 for callers that pass each
 * list item as a plain Object.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsListItemLambda implements Function1 {
    public ClaimsListItemLambda() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ClaimUiModel, while a
        // null goes through unchanged.
        return ComposableSingletons$ClaimsListKt$2.itemContent((ClaimUiModel) obj);
    }

    public ClaimsListItemLambda(int i) {}
}
