/*
 * Exposes ComposableSingletons$GenesisTopAppBarKt$19.noOpFirst as a Kotlin zero-argument function
 * that keeps no state and ignores constructor arguments.
 */
package life.league.genesis.core.component.bar;

import kotlin.jvm.functions.Function0;

public final class TopAppBarSingleton19A implements Function0 {
    public TopAppBarSingleton19A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTopAppBarKt$19.noOpFirst();
    }

    public TopAppBarSingleton19A(int i) {
    }
}
