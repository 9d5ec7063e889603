/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonrySmallCardKt$1.secondLongTitleAction() on every invoke and returns
 * that result, holding no state between calls.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class SecondLongTitleActionLambda implements Function0 {
    public SecondLongTitleActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonrySmallCardKt$1.secondLongTitleAction();
    }

    // The index argument is accepted and ignored.
    public SecondLongTitleActionLambda(int index) {
    }
}
