/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonryCTACardKt$1.emptyClickThird() on every invoke and returns its
 * result, holding no state.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class EmptyClickThirdLambda implements Function0 {
    public EmptyClickThirdLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.emptyClickThird();
    }

    // The index argument is accepted and ignored.
    public EmptyClickThirdLambda(int index) {
    }
}
