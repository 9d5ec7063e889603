/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$2.onEmptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function0;

public final class ClaimsSummaryListPreview2Content implements Function0 {
    public ClaimsSummaryListPreview2Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$2.onEmptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public ClaimsSummaryListPreview2Content(int i) {
    }
}
