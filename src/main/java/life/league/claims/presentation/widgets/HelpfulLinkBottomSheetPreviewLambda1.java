/*
 * A one-argument callback that casts its argument to ClaimsSummaryEvent and returns
 * ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$1.onEvent on it. Other argument types
 * throw ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent;

public final class HelpfulLinkBottomSheetPreviewLambda1 implements Function1 {
    public HelpfulLinkBottomSheetPreviewLambda1() {}

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$1.onEvent((ClaimsSummaryEvent) event);
    }

    public HelpfulLinkBottomSheetPreviewLambda1(int i) {}
}
