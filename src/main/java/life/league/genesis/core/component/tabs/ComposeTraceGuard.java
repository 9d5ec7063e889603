/*
 * Function0 whose invoke forwards to a static create() call and hands back its result as Object on
 * each call.
 */
package life.league.genesis.core.component.tabs;

import kotlin.jvm.functions.Function0;

/** Supplies the value created by ComposableSingletons$GenesisTabRowKt$2. */
public final class ComposeTraceGuard implements Function0 {
    public ComposeTraceGuard() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisTabRowKt$2.create();
    }

    /**
     * Ignores its argument and does nothing.
     */
    public ComposeTraceGuard(int i) {}
}
