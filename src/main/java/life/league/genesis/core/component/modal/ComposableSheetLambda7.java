/*
 * Wraps a no-argument callback: each invoke returns whatever emptyAction on
 * ComposableSingletons$GenesisModalBottomSheetKt$7 returns, unchanged.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function0;

public final class ComposableSheetLambda7 implements Function0 {
    public ComposableSheetLambda7() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisModalBottomSheetKt$7.emptyAction();
    }

    public ComposableSheetLambda7(int i) {
    }
}
