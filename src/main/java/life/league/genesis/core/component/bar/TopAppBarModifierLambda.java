/*
 * Wraps GenesisTopAppBarKt.singleRowGenesisTopAppBar as a Kotlin one-argument function over a
 * Modifier that keeps no state.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TopAppBarModifierLambda implements Function1 {
    public TopAppBarModifierLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Modifier throws ClassCastException.
        return GenesisTopAppBarKt.singleRowGenesisTopAppBar((Modifier) obj);
    }

    public TopAppBarModifierLambda(int i) {
    }
}
