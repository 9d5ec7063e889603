/*
 * Stores the pager indicator's arguments, namely the pager state, colors, sizes, shapes and the
 * index and count values, so the indicator call can be repeated. invoke passes them, together with
 * the composer and the changed flags, to
 * GenesisHorizontalPagerIndicatorKt.invokeGenesisHorizontalPagerIndicator. All fields are final,
 * so repeated invocations pass the same values.
 */
package life.league.genesis.commons.compose.component.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.google.accompanist.pager.PagerState;

import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls the pager indicator composable again with the captured arguments.
 */
public final class GenesisPagerIndicatorContent implements Function2 {
    public final long $activeColor;
    public final Shape $activeShape;
    public final int $activeIndex;
    public final int $pageCount;
    public final PagerState $pagerState;
    public final Modifier $modifier;
    public final long $inactiveColor;
    public final Shape $inactiveShape;
    public final float $indicatorSize;
    public final float $indicatorSpacing;
    public final float $indicatorBorderWidth;

    /**
     * The two long colors, the three float sizes, the two Shapes and the two ints each sit next to
     * a value of the same type, so swapping any pair here or in invoke would compile without
     * error.
     */
    public GenesisPagerIndicatorContent(PagerState pagerState, Modifier modifier, long activeColor, long inactiveColor, float indicatorSize, float indicatorSpacing, float indicatorBorderWidth, Shape activeShape, Shape inactiveShape, int activeIndex, int pageCount) {
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$indicatorSize = indicatorSize;
        this.$indicatorSpacing = indicatorSpacing;
        this.$indicatorBorderWidth = indicatorBorderWidth;
        this.$activeShape = activeShape;
        this.$inactiveShape = inactiveShape;
        this.$activeIndex = activeIndex;
        this.$pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer, and any other type throws ClassCastException.
        // The pagerState reference is shared, so its current state is what the callee sees.
        return GenesisHorizontalPagerIndicatorKt.invokeGenesisHorizontalPagerIndicator(this.$pagerState, this.$modifier, this.$activeColor, this.$inactiveColor, this.$indicatorSize, this.$indicatorSpacing, this.$indicatorBorderWidth, this.$activeShape, this.$inactiveShape, this.$activeIndex, this.$pageCount, (Composer) composer, (Integer) changed);
    }
}
