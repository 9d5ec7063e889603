package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

/**
 * Wraps ComposableSingletons$MasonryNotificationBannerKt$1.onDismissClick as a stateless
 * no-argument Function0, and invoke returns whatever that call returns.
 */
public final class MasonryNotificationBannerSingleton1B implements Function0 {
        public MasonryNotificationBannerSingleton1B() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryNotificationBannerKt$1.onDismissClick();
    }

        public MasonryNotificationBannerSingleton1B(int i) {
        }
}
