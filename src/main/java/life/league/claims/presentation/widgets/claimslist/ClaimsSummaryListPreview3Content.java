/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$ClaimsSummaryListPreviewsKt$3.onEmptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.claimslist;

import kotlin.jvm.functions.Function0;

public final class ClaimsSummaryListPreview3Content implements Function0 {
    public ClaimsSummaryListPreview3Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsSummaryListPreviewsKt$3.onEmptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public ClaimsSummaryListPreview3Content(int i) {
    }
}
