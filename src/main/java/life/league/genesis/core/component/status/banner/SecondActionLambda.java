/*
 * Stateless Function0 that forwards each invoke to
 * ComposableSingletons$GenesisStatusBannerKt$4.onSecondAction and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.genesis.core.component.status.banner;

import kotlin.jvm.functions.Function0;

public final class SecondActionLambda implements Function0 {
    public SecondActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStatusBannerKt$4.onSecondAction();
    }

    public SecondActionLambda(int i) {
    }
}
