/*
 * Wraps ComposableSingletons$MasonryCTACardKt$1.onSecondaryClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCtaCardSingleton1C implements Function0 {
        public MasonryCtaCardSingleton1C() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.onSecondaryClick();
    }

        public MasonryCtaCardSingleton1C(int i) {
        }
}
