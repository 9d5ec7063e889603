package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function1;

/**
 * Wraps ComposableSingletons$MasonryMicroCardKt$1.onFooterLinkClick as a stateless Function1; the
 * argument is cast to String, so a non-String throws ClassCastException.
 */
public final class MasonryMicroCardTextSingleton1H implements Function1 {
        public MasonryMicroCardTextSingleton1H() {
        }

        @Override
        public final Object invoke(Object url) {
        return ComposableSingletons$MasonryMicroCardKt$1.onFooterLinkClick((String) url);
    }

        public MasonryMicroCardTextSingleton1H(int i) {
        }
}
