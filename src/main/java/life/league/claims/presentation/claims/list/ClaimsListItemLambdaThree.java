/*
 * Adapts ComposableSingletons$ClaimsListKt$5.itemContent to Function1; despite the Three suffix,
 * items go to the $5 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsListItemLambdaThree implements Function1 {
    public ClaimsListItemLambdaThree() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ClaimUiModel, while a
        // null goes through unchanged.
        return ComposableSingletons$ClaimsListKt$5.itemContent((ClaimUiModel) obj);
    }

    public ClaimsListItemLambdaThree(int i) {}
}
