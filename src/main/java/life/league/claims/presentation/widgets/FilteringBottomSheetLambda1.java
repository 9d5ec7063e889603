/*
 * A one-argument callback that casts its argument to ClaimsSummaryEvent and returns
 * ComposableSingletons$FilteringBottomSheetKt$1.onEvent on it. Other argument types throw
 * ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent;

public final class FilteringBottomSheetLambda1 implements Function1 {
    public FilteringBottomSheetLambda1() {}

    @Override
    public final Object invoke(Object event) {
        return ComposableSingletons$FilteringBottomSheetKt$1.onEvent((ClaimsSummaryEvent) event);
    }

    public FilteringBottomSheetLambda1(int i) {}
}
