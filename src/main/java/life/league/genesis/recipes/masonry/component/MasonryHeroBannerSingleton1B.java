/*
 * Wraps ComposableSingletons$MasonryHeroBannerKt$1.onPrimaryClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryHeroBannerSingleton1B implements Function0 {
        public MasonryHeroBannerSingleton1B() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryHeroBannerKt$1.onPrimaryClick();
    }

        public MasonryHeroBannerSingleton1B(int i) {
        }
}
