package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Semantics block that forwards to clearSemantics. The int constructor ignores its argument.
 */
public final class BarTopLabelSemantics implements Function1 {
    public BarTopLabelSemantics() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BarTopLabelKt.clearSemantics((SemanticsPropertyReceiver) obj);
    }

    public BarTopLabelSemantics(int i) {
    }
}
