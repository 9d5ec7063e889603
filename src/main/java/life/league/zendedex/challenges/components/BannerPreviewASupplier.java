/*
 * Gives the banner's preview action the Kotlin Function0 shape; invoke returns what
 * onPreviewAction returns.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class BannerPreviewASupplier implements Function0 {
    public BannerPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$BannerKt$1.onPreviewAction();
    }

    public BannerPreviewASupplier(int i) {}
}
