/*
 * Computes the width of one carousel item in Dp from the current window. The private method reads
 * the ambient Density and WindowInfo from the composition and converts the container width from
 * pixels to Dp. It then takes widthFraction of that width when there is more than one item, or the
 * full width minus padding on both sides when there is one. The _access$ method is the outside
 * entry point to the private method.
 */
package life.league.home.engine.node.renderer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class MasonryCarouselRendererKt {
    public static final float _access$calculateItemWidth_TDGSqEk(int numItems, float widthFraction, float scrollWindowPadding, Composer $composer, int i) {
        return calculateItemWidth_TDGSqEk(numItems, widthFraction, scrollWindowPadding, $composer, i);
    }

    @Composable
    private static final float calculateItemWidth_TDGSqEk(int numItems, float widthFraction, float scrollWindowPadding, Composer $composer, int i) {
        // This group must be closed by endReplaceGroup before returning, or the composer's group
        // stack is left unbalanced.
        $composer.startReplaceGroup(-644842443);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-644842443, i, -1, "life.league.home.engine.node.renderer.calculateItemWidth (MasonryCarouselRenderer.kt:128)");
        }
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        WindowInfo windowInfo = $composer.consume(CompositionLocalsKt.getLocalWindowInfo());
        // The container width is packed in the upper 32 bits of the size.
        float layoutWidthDp = density.toDp_u2uoSUM((int) (windowInfo.getContainerSize_YbymL2g() >> 32));
        // Worked example: with a 400dp container, 3 items and widthFraction 0.8, the width is
        // 320dp. With one item and 16dp padding, it is 400 - 32 = 368dp. A numItems of 0 also
        // takes the single-item branch.
        float it = numItems > 1 ? Dp.constructor_impl(layoutWidthDp * widthFraction) : Dp.constructor_impl(layoutWidthDp - Dp.constructor_impl(scrollWindowPadding * 2));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return it;
    }
}
