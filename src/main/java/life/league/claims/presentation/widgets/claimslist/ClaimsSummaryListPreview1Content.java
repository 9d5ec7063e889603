/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$1.onEmptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function0;

public final class ClaimsSummaryListPreview1Content implements Function0 {
    public ClaimsSummaryListPreview1Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$1.onEmptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public ClaimsSummaryListPreview1Content(int i) {
    }
}
