/*
 * Wraps ComposableSingletons$MasonryCTACardKt$1.onPrimaryClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

public final class MasonryCtaCardSingleton1A implements Function0 {
        public MasonryCtaCardSingleton1A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryCTACardKt$1.onPrimaryClick();
    }

        public MasonryCtaCardSingleton1A(int i) {
        }
}
