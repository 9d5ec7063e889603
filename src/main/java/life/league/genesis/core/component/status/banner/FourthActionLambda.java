/*
 * Stateless Function0 that forwards each invoke to
 * ComposableSingletons$GenesisStatusBannerKt$4.onFourthAction and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.genesis.core.component.status.banner;

import kotlin.jvm.functions.Function0;

public final class FourthActionLambda implements Function0 {
    public FourthActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStatusBannerKt$4.onFourthAction();
    }

    public FourthActionLambda(int i) {
    }
}
