/*
 * Adapts invoke$lambda$3 of JourneyItemTagBannerKt$JourneyItemTagBannerPreview$1 to Kotlin's
 * Function0, returning its result unchanged on every call.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day;

import kotlin.jvm.functions.Function0;

public final class JourneyItemTagBannerPreviewSupplierD implements Function0 {
    public JourneyItemTagBannerPreviewSupplierD() {}

    @Override
    public final Object invoke() {
        return JourneyItemTagBannerKt$JourneyItemTagBannerPreview$1.invoke$lambda$3();
    }

    /**
     * The int argument is ignored, and no state is kept.
     */
    public JourneyItemTagBannerPreviewSupplierD(int i) {}
}
