package life.league.genesis.recipes.masonry.component;

import kotlin.jvm.functions.Function0;

/**
 * Wraps ComposableSingletons$MasonryNotificationBannerKt$1.onBannerClick as a stateless
 * no-argument Function0, and invoke returns whatever that call returns.
 */
public final class MasonryNotificationBannerSingleton1A implements Function0 {
        public MasonryNotificationBannerSingleton1A() {
        }

        @Override
        public final Object invoke() {
        return ComposableSingletons$MasonryNotificationBannerKt$1.onBannerClick();
    }

        public MasonryNotificationBannerSingleton1A(int i) {
        }
}
