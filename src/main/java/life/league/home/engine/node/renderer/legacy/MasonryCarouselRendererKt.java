/*
 * Computes a carousel item's width in Dp from the current window and sends carousel button-click
 * analytics. The width method reads Density and WindowInfo from the composition, converts the
 * container width to Dp, and then picks a fraction of it for multi-item carousels or subtracts
 * padding on both sides for a single item. Both tracking methods return early when shouldTrack is
 * false; otherwise they forward the carousel's identifier, button text, header, card count, link
 * and card ids to MasonryScreenAnalytics.
 */
package life.league.home.engine.node.renderer.legacy;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryCarouselData;

public final class MasonryCarouselRendererKt {
    public static final float _access$calculateItemWidth_TDGSqEk(int numItems, float widthFraction, float scrollWindowPadding, Composer $composer, int i) {
        return calculateItemWidth_TDGSqEk(numItems, widthFraction, scrollWindowPadding, $composer, i);
    }

    @Composable
    private static final float calculateItemWidth_TDGSqEk(int numItems, float widthFraction, float scrollWindowPadding, Composer $composer, int i) {
        // Must be matched by endReplaceGroup before returning, or the composer's group stack is
        // left unbalanced.
        $composer.startReplaceGroup(-1711989852);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1711989852, i, -1, "life.league.home.engine.node.renderer.legacy.calculateItemWidth (MasonryCarouselRenderer.kt:128)");
        }
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        WindowInfo windowInfo = $composer.consume(CompositionLocalsKt.getLocalWindowInfo());
        // The container width is packed in the upper 32 bits of the size.
        float layoutWidthDp = density.toDp_u2uoSUM((int) (windowInfo.getContainerSize_YbymL2g() >> 32));
        // Worked example: with a 360dp container, 4 items and widthFraction 0.75, the width is
        // 270dp. With one item and 20dp padding, it is 360 - 40 = 320dp. A numItems of 0 also
        // falls into the single-item branch.
        float it = numItems > 1 ? Dp.constructor_impl(layoutWidthDp * widthFraction) : Dp.constructor_impl(layoutWidthDp - Dp.constructor_impl(scrollWindowPadding * 2));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return it;
    }

    /**
     * When shouldTrack is false, neither screenAnalytics nor nodeProperties is touched, so nulls
     * in them are harmless on that path.
     */
    static final void trackHeaderButtonClicked(boolean shouldTrack, MasonryScreenAnalytics screenAnalytics, MasonryCarouselData nodeProperties, String[] cardIds) {
        if (!shouldTrack) {
            return;
        }
        // The card count is the size of the card data list; cardIds is passed through as given and
        // is not checked against that count.
        screenAnalytics.carouselHeaderButtonClicked(nodeProperties.getProductIdentifier(), nodeProperties.getHeaderButtonText(), nodeProperties.getHeader(), nodeProperties.getCardData().size(), nodeProperties.getHeaderButtonDeeplink(), cardIds);
    }

    static final void trackPrimaryButtonClicked(boolean shouldTrack, MasonryScreenAnalytics screenAnalytics, MasonryCarouselData nodeProperties, String[] cardIds) {
        if (!shouldTrack) {
            return;
        }
        // Same as the header event, but it reports the primary button's text and deeplink URL
        // instead of the header button's.
        screenAnalytics.carouselPrimaryButtonClicked(nodeProperties.getProductIdentifier(), nodeProperties.getButtonText(), nodeProperties.getHeader(), nodeProperties.getCardData().size(), nodeProperties.getButtonDeeplinkUrl(), cardIds);
    }
}
