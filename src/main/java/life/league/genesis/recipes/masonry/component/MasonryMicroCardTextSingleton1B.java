package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function1;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onImageLinkClick as a stateless Function1; the
 * argument is cast to String, so a non-String throws ClassCastException.
 */
public final class MasonryMicroCardTextSingleton1B implements Function1 {
        public MasonryMicroCardTextSingleton1B() {
        }

        @Override
        public final Object invoke(Object url) {
        return ComposableSingletons$MasonryMicroCardKt$1.onImageLinkClick((String) url);
    }

        public MasonryMicroCardTextSingleton1B(int i) {
        }
}
