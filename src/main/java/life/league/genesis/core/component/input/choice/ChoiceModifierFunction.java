/*
 * Adapts GenesisChoiceButtonKt.applyIndeterminateProgressSemantics into a one-argument function
 * object. It casts the argument to Modifier and returns the call's result; the int constructor
 * argument is unused.
 */
package life.league.genesis.core.component.input.choice;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ChoiceModifierFunction implements Function1 {

    public ChoiceModifierFunction() {
    }

    @Override
    public final Object invoke(Object modifier) {
        return GenesisChoiceButtonKt.applyIndeterminateProgressSemantics((Modifier) modifier);
    }

    public ChoiceModifierFunction(int i) {
    }
}
