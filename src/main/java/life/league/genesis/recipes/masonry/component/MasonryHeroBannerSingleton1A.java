/*
 * Wraps ComposableSingletons$MasonryHeroBannerKt$1.onBannerClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryHeroBannerSingleton1A implements Function0 {
        public MasonryHeroBannerSingleton1A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryHeroBannerKt$1.onBannerClick();
    }

        public MasonryHeroBannerSingleton1A(int i) {
        }
}
