/*
 * Adapts GenesisChoiceButtonKt.indeterminateProgressSemantics into a one-argument function object.
 * It casts its argument to SemanticsPropertyReceiver and returns the call's result, and a receiver
 * of another type throws ClassCastException. Neither constructor keeps state.
 */
package life.league.genesis.core.component.input.choice;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class IndeterminateProgressSemanticsFunction implements Function1 {

    public IndeterminateProgressSemanticsFunction() {
    }

    @Override
    public final Object invoke(Object semantics) {
        return GenesisChoiceButtonKt.indeterminateProgressSemantics((SemanticsPropertyReceiver) semantics);
    }

    public IndeterminateProgressSemanticsFunction(int i) {
    }
}
