/*
 * Wraps GenesisRadioIndicatorKt.minimumTouchTarget$lambda$2 as a one-argument function. Invoke
 * casts its input to Modifier, so any other type throws ClassCastException, and returns the
 * callee's result unchanged.
 */
package life.league.genesis.core.component.input.radio.indicator;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class IndicatorModifierFunction implements Function1 {
    public IndicatorModifierFunction() {
    }

    @Override
    public final Object invoke(Object receiver) {
        Modifier modifier = (Modifier) receiver;
        return GenesisRadioIndicatorKt.minimumTouchTarget$lambda$2(modifier);
    }

    public IndicatorModifierFunction(int i) {
    }
}
