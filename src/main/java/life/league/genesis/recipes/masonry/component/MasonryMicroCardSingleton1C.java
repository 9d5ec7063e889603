package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onDefaultClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
public final class MasonryMicroCardSingleton1C implements Function0 {
        public MasonryMicroCardSingleton1C() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryMicroCardKt$1.onDefaultClick();
    }

        public MasonryMicroCardSingleton1C(int i) {
        }
}
