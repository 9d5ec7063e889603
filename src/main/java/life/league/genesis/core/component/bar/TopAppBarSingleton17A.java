/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$17.noOpSecond as a Kotlin zero-argument function
 * that keeps no state and ignores constructor arguments.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton17A implements Function0 {
    public TopAppBarSingleton17A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$17.noOpSecond();
    }

    public TopAppBarSingleton17A(int i) {
    }
}
