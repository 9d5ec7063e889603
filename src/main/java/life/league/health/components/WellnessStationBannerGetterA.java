/*
 * Kotlin Function0 that, on each invoke, calls
 * ComposableSingletons$WellnessStationBannerViewKt$1.onBannerAction() and returns the result; both
 * constructors hold no state.
 */
package life.league.health.components;

import kotlin.jvm.functions.Function0;

public final class WellnessStationBannerGetterA implements Function0 {
    public WellnessStationBannerGetterA() {
    }

    public WellnessStationBannerGetterA(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WellnessStationBannerViewKt$1.onBannerAction();
    }
}
