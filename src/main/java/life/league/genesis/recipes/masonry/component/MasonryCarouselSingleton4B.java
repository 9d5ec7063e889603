/*
 * Wraps ComposableSingletons$MasonryCarouselKt$4.onSeeAllClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCarouselSingleton4B implements Function0 {
        public MasonryCarouselSingleton4B() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCarouselKt$4.onSeeAllClick();
    }

        public MasonryCarouselSingleton4B(int i) {
        }
}
