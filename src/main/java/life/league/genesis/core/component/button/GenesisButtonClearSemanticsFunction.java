/*
 * Wraps GenesisButtonKt.clearSemantics as a one-argument Kotlin function. Invoke casts its
 * argument to SemanticsPropertyReceiver, so any other type throws ClassCastException, and it
 * returns the delegate's result unchanged.
 */
package life.league.genesis.core.component.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class GenesisButtonClearSemanticsFunction implements Function1 {

    public GenesisButtonClearSemanticsFunction() {}

    @Override
    public final Object invoke(Object receiver) {
        return GenesisButtonKt.clearSemantics((SemanticsPropertyReceiver) receiver);
    }

    public GenesisButtonClearSemanticsFunction(int unused) {}
}
