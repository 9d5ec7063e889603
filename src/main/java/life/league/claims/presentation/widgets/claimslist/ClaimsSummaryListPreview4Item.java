/*
 * A one-argument Kotlin function that casts its argument to ClaimUiModel and returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$4.onClaimClick for it.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.ClaimUiModel;

public final class ClaimsSummaryListPreview4Item implements Function1 {
    public ClaimsSummaryListPreview4Item() {
    }

    @Override
    public final Object invoke(Object claim) {
        // An argument that is neither null nor a ClaimUiModel fails this cast with
        // ClassCastException.
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$4.onClaimClick((ClaimUiModel) claim);
    }

    public ClaimsSummaryListPreview4Item(int i) {
    }
}
