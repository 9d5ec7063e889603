/*
 * Adapts GenesisRadioButtonKt.applyIndeterminateSemantics to a one-argument Kotlin function:
 * invoke casts its argument to Modifier and returns that call's result.
 */
package life.league.genesis.core.component.input.radio;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class GenesisRadioButtonModifierFunction implements Function1 {
    public GenesisRadioButtonModifierFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return GenesisRadioButtonKt.applyIndeterminateSemantics((Modifier) p0);
    }

    public GenesisRadioButtonModifierFunction(int i) {}
}
