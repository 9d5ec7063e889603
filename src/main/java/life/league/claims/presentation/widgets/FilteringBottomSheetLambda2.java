/*
 * A one-argument callback that casts its argument to ClaimsSummaryEvent and returns
 * ComposableSingletons$FilteringBottomSheetKt$2.onEvent on it. Other argument types throw
 * ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent;

public final class FilteringBottomSheetLambda2 implements Function1 {
    public FilteringBottomSheetLambda2() {}

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$FilteringBottomSheetKt$2.onEvent((ClaimsSummaryEvent) event);
    }

    public FilteringBottomSheetLambda2(int i) {}
}
