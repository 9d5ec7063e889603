/*
 * Adapts ComposableSingletons$ClaimsListKt$4.itemContent to Function1; despite the Two suffix,
 * items go to the $4 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsListItemLambdaTwo implements Function1 {
    public ClaimsListItemLambdaTwo() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ClaimUiModel, while a
        // null goes through unchanged.
        return ComposableSingletons$ClaimsListKt$4.itemContent((ClaimUiModel) obj);
    }

    public ClaimsListItemLambdaTwo(int i) {}
}
