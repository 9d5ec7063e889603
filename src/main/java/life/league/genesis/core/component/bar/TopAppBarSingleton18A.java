/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$18.noOpAction as a Kotlin zero-argument function
 * that keeps no state and ignores constructor arguments.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton18A implements Function0 {
    public TopAppBarSingleton18A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$18.noOpAction();
    }

    public TopAppBarSingleton18A(int i) {
    }
}
