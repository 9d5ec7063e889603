/*
 * Wraps ComposableSingletons$MasonryCarouselKt$2.onSeeAllClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCarouselSingleton2B implements Function0 {
        public MasonryCarouselSingleton2B() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCarouselKt$2.onSeeAllClick();
    }

        public MasonryCarouselSingleton2B(int i) {
        }
}
