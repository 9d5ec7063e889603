package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onImageClick as a stateless no-argument
 * Function0, and invoke returns whatever that call returns.
 */
public final class MasonryMicroCardSingleton1D implements Function0 {
        public MasonryMicroCardSingleton1D() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryMicroCardKt$1.onImageClick();
    }

        public MasonryMicroCardSingleton1D(int i) {
        }
}
