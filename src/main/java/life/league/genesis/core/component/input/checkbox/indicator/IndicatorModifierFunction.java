/*
 * Adapts GenesisCheckboxIndicatorKt.withMinimumTouchTarget into a one-argument function object. It
 * casts the argument to Modifier and returns the call's result; both constructors hold no state.
 */
package life.league.genesis.core.component.input.checkbox.indicator;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class IndicatorModifierFunction implements Function1 {

    public IndicatorModifierFunction() {
    }

    @Override
    public final Object invoke(Object modifier) {
        return GenesisCheckboxIndicatorKt.withMinimumTouchTarget((Modifier) modifier);
    }

    public IndicatorModifierFunction(int i) {
    }
}
