package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onFooterClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
public final class MasonryMicroCardSingleton1G implements Function0 {
        public MasonryMicroCardSingleton1G() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryMicroCardKt$1.onFooterClick();
    }

        public MasonryMicroCardSingleton1G(int i) {
        }
}
