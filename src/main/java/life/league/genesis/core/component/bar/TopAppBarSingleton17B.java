/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$17.noOpFirst as a Kotlin zero-argument function,
 * the counterpart of TopAppBarSingleton17A.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton17B implements Function0 {
    public TopAppBarSingleton17B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$17.noOpFirst();
    }

    public TopAppBarSingleton17B(int i) {
    }
}
