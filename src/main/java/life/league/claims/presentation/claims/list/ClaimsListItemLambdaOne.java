/*
 * Adapts ComposableSingletons$ClaimsListKt$3.itemContent to Function1; despite the One suffix,
 * items go to the $3 holder.
 */
package life.league.claims.presentation.claims.list;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsListItemLambdaOne implements Function1 {
    public ClaimsListItemLambdaOne() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ClaimUiModel, while a
        // null goes through unchanged.
        return ComposableSingletons$ClaimsListKt$3.itemContent((ClaimUiModel) obj);
    }

    public ClaimsListItemLambdaOne(int i) {}
}
