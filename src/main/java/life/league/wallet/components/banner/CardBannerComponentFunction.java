/*
 * Wraps a link-click handler as a Kotlin Function1: invoke casts its argument to String and
 * returns ComposableSingletons$CardBannerComponentKt$1.onLinkClick applied to it.
 */
package life.league.wallet.components.banner;

import kotlin.jvm.functions.Function1;

public final class CardBannerComponentFunction implements Function1 {
    public CardBannerComponentFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return ComposableSingletons$CardBannerComponentKt$1.onLinkClick(str);
    }

    public CardBannerComponentFunction(int i) {
    }
}
