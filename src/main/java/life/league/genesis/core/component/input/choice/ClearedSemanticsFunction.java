/*
 * Adapts GenesisChoiceButtonKt.clearedSemantics into a one-argument function object. It casts the
 * argument to SemanticsPropertyReceiver and returns whatever clearedSemantics returns, and a
 * receiver of another type throws ClassCastException.
 */
package life.league.genesis.core.component.input.choice;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ClearedSemanticsFunction implements Function1 {

    public ClearedSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object clearAndSetSemantics) {
        return GenesisChoiceButtonKt.clearedSemantics((SemanticsPropertyReceiver) clearAndSetSemantics);
    }

    public ClearedSemanticsFunction(int i) {
    }
}
