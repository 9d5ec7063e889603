/*
 * Wraps a call to ComposableSingletons$GenesisFlowNavigationKt$1.h() as a Kotlin Function0.
 * Neither constructor stores state, so the int argument has no effect.
 */
package life.league.genesis.core.component.flow.navigation;

import kotlin.jvm.functions.Function0;

public final class FlowNavigationSingletonH implements Function0 {
    public FlowNavigationSingletonH() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisFlowNavigationKt$1.h();
    }

    public FlowNavigationSingletonH(int i) {
    }
}
