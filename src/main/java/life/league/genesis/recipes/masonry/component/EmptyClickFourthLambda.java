/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonryCTACardKt$1.emptyClickFourth() on every invoke and returns its
 * result, holding no state.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class EmptyClickFourthLambda implements Function0 {
    public EmptyClickFourthLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.emptyClickFourth();
    }

    // The index argument is accepted and ignored.
    public EmptyClickFourthLambda(int index) {
    }
}
