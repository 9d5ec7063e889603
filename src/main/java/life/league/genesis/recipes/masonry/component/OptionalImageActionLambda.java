/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonrySmallCardKt$1.optionalImageAction() on every invoke and returns that
 * result, holding no state between calls.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class OptionalImageActionLambda implements Function0 {
    public OptionalImageActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonrySmallCardKt$1.optionalImageAction();
    }

    // The index argument is accepted and ignored.
    public OptionalImageActionLambda(int index) {
    }
}
