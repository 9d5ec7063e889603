package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function1;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onCaptionLinkClick as a stateless Function1; the
 * argument is cast to String, so a non-String throws ClassCastException.
 */
public final class MasonryMicroCardTextSingleton1F implements Function1 {
        public MasonryMicroCardTextSingleton1F() {
        }

        @Override
        public final Object invoke(Object url) {
        return ComposableSingletons$MasonryMicroCardKt$1.onCaptionLinkClick((String) url);
    }

        public MasonryMicroCardTextSingleton1F(int i) {
        }
}
