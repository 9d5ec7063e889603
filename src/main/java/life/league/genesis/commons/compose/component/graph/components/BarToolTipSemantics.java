/*
 * Semantics block for the bar tooltip: it hands the receiver to BarToolTipKt.clearSemantics and
 * returns the result. The int constructor discards its argument.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class BarToolTipSemantics implements Function1 {
    public BarToolTipSemantics() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BarToolTipKt.clearSemantics((SemanticsPropertyReceiver) obj);
    }

    public BarToolTipSemantics(int i) {
    }
}
