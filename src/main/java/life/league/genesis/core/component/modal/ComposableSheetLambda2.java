/*
 * Wraps a no-argument callback: each invoke returns whatever emptyAction on
 * ComposableSingletons$GenesisModalBottomSheetKt$2 returns, unchanged.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;

public final class ComposableSheetLambda2 implements Function0 {
    public ComposableSheetLambda2() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisModalBottomSheetKt$2.emptyAction();
    }

    public ComposableSheetLambda2(int i) {
    }
}
