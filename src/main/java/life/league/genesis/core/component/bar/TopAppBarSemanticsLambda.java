/*
 * Wraps GenesisTopAppBarKt.titleSemantics as a Kotlin one-argument function over a
 * SemanticsPropertyReceiver that keeps no state.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class TopAppBarSemanticsLambda implements Function1 {
    public TopAppBarSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SemanticsPropertyReceiver, or the cast throws.
        return GenesisTopAppBarKt.titleSemantics((SemanticsPropertyReceiver) obj);
    }

    public TopAppBarSemanticsLambda(int i) {
    }
}
