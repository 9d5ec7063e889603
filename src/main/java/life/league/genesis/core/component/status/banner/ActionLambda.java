/*
 * Stateless Function0 whose invoke calls ComposableSingletons$GenesisStatusBannerKt$5.onAction and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.genesis.core.component.status.banner;

import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public ActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisStatusBannerKt$5.onAction();
    }

    public ActionLambda(int i) {
    }
}
