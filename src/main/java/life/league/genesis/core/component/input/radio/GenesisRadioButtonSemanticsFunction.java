/*
 * Adapts GenesisRadioButtonKt.setIndeterminateProgress to a one-argument Kotlin function: invoke
 * casts its argument to SemanticsPropertyReceiver and returns that call's result; no state is
 * kept.
 */
package life.league.genesis.core.component.input.radio;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class GenesisRadioButtonSemanticsFunction implements Function1 {
    public GenesisRadioButtonSemanticsFunction() {}

    @Override
    public final Object invoke(Object p0) {
        return GenesisRadioButtonKt.setIndeterminateProgress((SemanticsPropertyReceiver) p0);
    }

    public GenesisRadioButtonSemanticsFunction(int i) {}
}
