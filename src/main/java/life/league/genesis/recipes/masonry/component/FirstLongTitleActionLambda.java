/*
 * Zero-argument function object that calls
 * ComposableSingletons$MasonrySmallCardKt$1.firstLongTitleAction() on every invoke and returns
 * that result, holding no state between calls.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class FirstLongTitleActionLambda implements Function0 {
    public FirstLongTitleActionLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MasonrySmallCardKt$1.firstLongTitleAction();
    }

    // The index argument is accepted and ignored.
    public FirstLongTitleActionLambda(int index) {
    }
}
