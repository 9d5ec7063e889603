/*
 * Semantics block for the x-axis that forwards the receiver to XAxisKt.clearSemantics and returns
 * its result. It is stateless, and the int constructor is unused.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class XAxisSemantics implements Function1 {
    public XAxisSemantics() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return XAxisKt.clearSemantics((SemanticsPropertyReceiver) obj);
    }

    public XAxisSemantics(int i) {
    }
}
