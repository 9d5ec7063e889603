/*
 * A one-argument Kotlin function that casts its argument to ClaimUiModel and returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$2.onClaimClick for it.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsSummaryListPreview2Item implements Function1 {
    public ClaimsSummaryListPreview2Item() {
    }

    @Override
    public final Object invoke(Object claim) {
        // An argument that is neither null nor a ClaimUiModel fails this cast with
        // ClassCastException.
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$2.onClaimClick((ClaimUiModel) claim);
    }

    public ClaimsSummaryListPreview2Item(int i) {
    }
}
