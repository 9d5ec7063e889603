/*
 * Wraps ComposableSingletons$VerticalListKt$1.emptyClickStore as a Function0, returning its
 * result.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class VerticalListLambda implements Function0 {
    public VerticalListLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$VerticalListKt$1.emptyClickStore();
    }

    /**
     * Ignores its argument; same as the no-argument constructor.
     */
    public VerticalListLambda(int i) {}
}
