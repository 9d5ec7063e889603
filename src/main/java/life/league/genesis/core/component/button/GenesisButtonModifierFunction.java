/*
 * Wraps GenesisButtonKt.applyModifier as a one-argument Kotlin function. Invoke casts its argument
 * to Modifier, so any other type throws ClassCastException, and it returns the result as given.
 */
package life.league.genesis.core.component.button;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class GenesisButtonModifierFunction implements Function1 {

    public GenesisButtonModifierFunction() {}

    @Override
    public final Object invoke(Object modifier) {
        return GenesisButtonKt.applyModifier((Modifier) modifier);
    }

    public GenesisButtonModifierFunction(int unused) {}
}
