/*
 * Wraps ComposableSingletons$MasonryLargeCardKt$1.onActionClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryLargeCardSingleton1B implements Function0 {
        public MasonryLargeCardSingleton1B() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryLargeCardKt$1.onActionClick();
    }

        public MasonryLargeCardSingleton1B(int i) {
        }
}
