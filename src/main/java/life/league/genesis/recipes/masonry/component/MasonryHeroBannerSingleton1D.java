/*
 * Wraps ComposableSingletons$MasonryHeroBannerKt$1.onDismissClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryHeroBannerSingleton1D implements Function0 {
        public MasonryHeroBannerSingleton1D() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryHeroBannerKt$1.onDismissClick();
    }

        public MasonryHeroBannerSingleton1D(int i) {
        }
}
