/*
 * Adapts BenefitsImageZoomStateKt.save to a two-argument Kotlin function. The arguments must be a
 * SaverScope and a BenefitsImageZoomState, in that order, or a ClassCastException is thrown.
 */
package life.league.benefits.presentation.zoomableimage;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class ImageZoomStateSaver implements Function2 {
    public ImageZoomStateSaver() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return BenefitsImageZoomStateKt.save((SaverScope) p0, (BenefitsImageZoomState) p1);
    }

    public ImageZoomStateSaver(int unused) {
    }
}
