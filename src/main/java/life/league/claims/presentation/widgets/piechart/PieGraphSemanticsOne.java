/*
 * Adapts a Kotlin one-argument function by casting its argument to SemanticsPropertyReceiver and
 * returning what PieGraphKt.semanticsNoOp returns for it.
 */
package life.league.claims.presentation.widgets.piechart;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PieGraphSemanticsOne implements Function1 {
    public PieGraphSemanticsOne() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PieGraphKt.semanticsNoOp((SemanticsPropertyReceiver) obj);
    }

    public PieGraphSemanticsOne(int i) {
    }
}
