/*
 * Adapts a Kotlin one-argument function by casting its argument to TotalCostPopOverType and
 * forwarding it to ComposableSingletons$PieGraphKt$1.onCostTypeSelected.
 */
package life.league.claims.presentation.widgets.piechart;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claimdetails.TotalCostPopOverState;

public final class PieGraphPopOverTypeOne implements Function1 {
    public PieGraphPopOverTypeOne() {
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        return ComposableSingletons$PieGraphKt$1.onCostTypeSelected((TotalCostPopOverState.TotalCostPopOverType) obj);
    }

    public PieGraphPopOverTypeOne(int i) {
    }
}
