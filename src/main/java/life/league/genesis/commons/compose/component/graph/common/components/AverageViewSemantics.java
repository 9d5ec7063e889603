/*
 * Semantics block that passes its receiver to GenesisAverageViewKt.emptySemantics and returns that
 * result. It has no state, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.graph.common.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AverageViewSemantics implements Function1 {
    public AverageViewSemantics() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GenesisAverageViewKt.emptySemantics((SemanticsPropertyReceiver) obj);
    }

    public AverageViewSemantics(int i) {
    }
}
