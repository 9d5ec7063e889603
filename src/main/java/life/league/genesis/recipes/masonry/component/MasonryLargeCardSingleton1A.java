/*
 * Wraps ComposableSingletons$MasonryLargeCardKt$1.onCardClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryLargeCardSingleton1A implements Function0 {
        public MasonryLargeCardSingleton1A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryLargeCardKt$1.onCardClick();
    }

        public MasonryLargeCardSingleton1A(int i) {
        }
}
