/*
 * Semantics block for the y-axis that delegates the receiver to YAxisKt.clearSemantics and returns
 * the result. It is stateless, and the int constructor is ignored.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class YAxisSemantics implements Function1 {
    public YAxisSemantics() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return YAxisKt.clearSemantics((SemanticsPropertyReceiver) obj);
    }

    public YAxisSemantics(int i) {
    }
}
