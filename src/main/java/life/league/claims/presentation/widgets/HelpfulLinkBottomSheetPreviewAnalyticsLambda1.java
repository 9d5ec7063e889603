/*
 * A one-argument callback that casts its argument to AnalyticsEvent and returns
 * ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$1.onAnalyticsEvent on it. A
 * non-AnalyticsEvent argument throws ClassCastException before the forward.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimsummary.AnalyticsEvent;

public final class HelpfulLinkBottomSheetPreviewAnalyticsLambda1 implements Function1 {
    public HelpfulLinkBottomSheetPreviewAnalyticsLambda1() {}

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$HelpfulLinkBottomSheetPreviewsKt$1.onAnalyticsEvent((AnalyticsEvent) event);
    }

    public HelpfulLinkBottomSheetPreviewAnalyticsLambda1(int i) {}
}
