/*
 * Wraps ComposableSingletons$MasonryHeroBannerKt$1.onSecondaryClick as a stateless no-argument
 * Function0, and invoke returns exactly whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryHeroBannerSingleton1C implements Function0 {
        public MasonryHeroBannerSingleton1C() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryHeroBannerKt$1.onSecondaryClick();
    }

        public MasonryHeroBannerSingleton1C(int i) {
        }
}
