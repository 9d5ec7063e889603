/*
 * Wraps ComposableSingletons$MasonryCarouselKt$2.onItemClick as a stateless no-argument Function0,
 * and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCarouselSingleton2A implements Function0 {
        public MasonryCarouselSingleton2A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCarouselKt$2.onItemClick();
    }

        public MasonryCarouselSingleton2A(int i) {
        }
}
