/*
 * A one-argument callback that casts its argument to ClaimsSummaryEvent and returns
 * ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$5.onEvent on it. Other argument types
 * throw ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent;

public final class HelpfulLinkBottomSheetPreviewLambda5 implements Function1 {
    public HelpfulLinkBottomSheetPreviewLambda5() {}

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$5.onEvent((ClaimsSummaryEvent) event);
    }

    public HelpfulLinkBottomSheetPreviewLambda5(int i) {}
}
