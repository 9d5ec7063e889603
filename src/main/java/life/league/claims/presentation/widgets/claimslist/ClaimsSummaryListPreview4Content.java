/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$4.onEmptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function0;

public final class ClaimsSummaryListPreview4Content implements Function0 {
    public ClaimsSummaryListPreview4Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$4.onEmptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public ClaimsSummaryListPreview4Content(int i) {
    }
}
