/*
 * Wraps GenesisTopAppBarKt.topAppBarGradientModifier as a Kotlin one-argument function over a
 * Modifier that keeps no state.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TopAppBarPaddingLambda implements Function1 {
    public TopAppBarPaddingLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        return GenesisTopAppBarKt.topAppBarGradientModifier((Modifier) obj);
    }

    /**
     * The int is ignored.
     */
    public TopAppBarPaddingLambda(int i) {
    }
}
