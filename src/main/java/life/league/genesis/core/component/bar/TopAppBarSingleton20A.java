/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$20.noOpAction as a Kotlin zero-argument function
 * that keeps no state and ignores constructor arguments.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton20A implements Function0 {
    public TopAppBarSingleton20A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$20.noOpAction();
    }

    public TopAppBarSingleton20A(int i) {
    }
}
