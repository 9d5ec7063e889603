/*
 * Adapts a Kotlin one-argument function by casting its argument to SemanticsPropertyReceiver and
 * returning what PieGraphKt.clearSemanticsNoOp returns for it.
 */
package life.league.claims.presentation.widgets.piechart;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PieGraphSemanticsTwo implements Function1 {
    public PieGraphSemanticsTwo() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieGraphKt.clearSemanticsNoOp((SemanticsPropertyReceiver) obj);
    }

    public PieGraphSemanticsTwo(int i) {
    }
}
