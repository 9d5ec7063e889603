/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonryCTACardKt$1.emptyClickFirst() on every invoke and returns its
 * result, holding no state.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class EmptyClickFirstLambda implements Function0 {
    public EmptyClickFirstLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.emptyClickFirst();
    }

    // The index argument is accepted and ignored.
    public EmptyClickFirstLambda(int index) {
    }
}
