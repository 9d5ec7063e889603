/*
 * Wraps ComposableSingletons$MasonryCarouselKt$4.onItemClick as a stateless no-argument Function0,
 * and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCarouselSingleton4A implements Function0 {
        public MasonryCarouselSingleton4A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCarouselKt$4.onItemClick();
    }

        public MasonryCarouselSingleton4A(int i) {
        }
}
