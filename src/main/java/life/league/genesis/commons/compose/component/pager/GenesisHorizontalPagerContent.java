/*
 * Stores every argument of the horizontal pager call so that call can be made again later. The
 * constructor copies each argument into a public final field, and invoke(composer, changed) passes
 * all of them, followed by the two invoke arguments, to
 * GenesisHorizontalPagerKt.updateGenesisHorizontalPager. The fields never change after
 * construction, so each invocation repeats the same values and only the composer and the changed
 * flags vary.
 */
package life.league.genesis.commons.compose.component.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;

/**
 * Recompose callback that calls the horizontal pager composable again with the captured arguments.
 */
public final class GenesisHorizontalPagerContent implements Function2 {
    /**
     * Held as a raw long and passed on unchanged; nothing in this class reads or converts it.
     */
    public final long $contentColor;
    public final boolean $enabled;
    public final ButtonStyle $buttonStyle;
    public final int $currentPage;
    public final Function4 $pageContent;
    public final int $pageCount;
    public final PagerState $pagerState;
    public final Modifier $modifier;
    public final int $maxLines;
    public final GenesisButtonStyle $genesisButtonStyle;
    public final Function0 $onClick;
    public final Function0 $onFinishClick;
    public final Function0 $onNextClick;
    public final Function0 $onPreviousClick;
    public final boolean $showProgress;
    public final boolean $showArrows;
    public final boolean $showDivider;
    public final int $stepCount;
    public final ProgressBarStyle $progressBarStyle;
    public final HorizontalPagerProgressBarLocation $progressBarLocation;
    public final boolean $showHeader;
    public final String $text;

    /**
     * The parameter order differs from the field declaration order but matches the forwarding call
     * in invoke. Adding or reordering an argument means editing the field, this assignment list
     * and that call together. Neighbours of the same type, such as the four Function0 callbacks,
     * the three boolean flags or the three trailing ints currentPage, pageCount and stepCount,
     * would still compile if swapped and would silently pass wrong values.
     */
    public GenesisHorizontalPagerContent(String text, Function0 onClick, boolean enabled, int maxLines, Modifier modifier, boolean showHeader, PagerState pagerState, boolean showArrows, Function0 onPreviousClick, Function0 onNextClick, Function0 onFinishClick, HorizontalPagerProgressBarLocation progressBarLocation, ButtonStyle buttonStyle, GenesisButtonStyle genesisButtonStyle, long contentColor, boolean showProgress, boolean showDivider, ProgressBarStyle progressBarStyle, Function4 pageContent, int currentPage, int pageCount, int stepCount) {
        this.$text = text;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$maxLines = maxLines;
        this.$modifier = modifier;
        this.$showHeader = showHeader;
        this.$pagerState = pagerState;
        this.$showArrows = showArrows;
        this.$onPreviousClick = onPreviousClick;
        this.$onNextClick = onNextClick;
        this.$onFinishClick = onFinishClick;
        this.$progressBarLocation = progressBarLocation;
        this.$buttonStyle = buttonStyle;
        this.$genesisButtonStyle = genesisButtonStyle;
        this.$contentColor = contentColor;
        this.$showProgress = showProgress;
        this.$showDivider = showDivider;
        this.$progressBarStyle = progressBarStyle;
        this.$pageContent = pageContent;
        this.$currentPage = currentPage;
        this.$pageCount = pageCount;
        this.$stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer, so any other type throws ClassCastException.
        // PagerState and the callbacks are held as references, so whatever state they hold is read
        // as it is when this runs, not as it was at construction.
        return GenesisHorizontalPagerKt.updateGenesisHorizontalPager(this.$text, this.$onClick, this.$enabled, this.$maxLines, this.$modifier, this.$showHeader, this.$pagerState, this.$showArrows, this.$onPreviousClick, this.$onNextClick, this.$onFinishClick, this.$progressBarLocation, this.$buttonStyle, this.$genesisButtonStyle, this.$contentColor, this.$showProgress, this.$showDivider, this.$progressBarStyle, this.$pageContent, this.$currentPage, this.$pageCount, this.$stepCount, (Composer) composer, (Integer) changed);
    }
}
