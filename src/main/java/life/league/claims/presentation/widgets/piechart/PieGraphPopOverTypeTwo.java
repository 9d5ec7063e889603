/*
 * Adapts a Kotlin one-argument function by casting its argument to TotalCostPopOverType and
 * forwarding it to ComposableSingletons$PieGraphKt$2.onCostTypeSelected.
 */
package life.league.claims.presentation.widgets.piechart;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimdetails.TotalCostPopOverState;

public final class PieGraphPopOverTypeTwo implements Function1 {
    public PieGraphPopOverTypeTwo() {
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        return ComposableSingletons$PieGraphKt$2.onCostTypeSelected((TotalCostPopOverState.TotalCostPopOverType) obj);
    }

    public PieGraphPopOverTypeTwo(int i) {
    }
}
