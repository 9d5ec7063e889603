/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonryCTACardKt$1.emptyClickSecond() on every invoke and returns its
 * result, holding no state.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class EmptyClickSecondLambda implements Function0 {
    public EmptyClickSecondLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.emptyClickSecond();
    }

    // The index argument is accepted and ignored.
    public EmptyClickSecondLambda(int index) {
    }
}
