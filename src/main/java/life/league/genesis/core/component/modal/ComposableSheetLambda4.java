/*
 * Wraps a no-argument callback: each invoke returns whatever emptyAction on
 * ComposableSingletons$GenesisModalBottomSheetKt$4 returns, unchanged.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;

public final class ComposableSheetLambda4 implements Function0 {
    public ComposableSheetLambda4() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisModalBottomSheetKt$4.emptyAction();
    }

    public ComposableSheetLambda4(int i) {
    }
}
