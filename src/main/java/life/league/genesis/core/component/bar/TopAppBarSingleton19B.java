/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$19.noOpSecond as a Kotlin zero-argument
 * function, the counterpart of TopAppBarSingleton19A.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton19B implements Function0 {
    public TopAppBarSingleton19B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$19.noOpSecond();
    }

    public TopAppBarSingleton19B(int i) {
    }
}
