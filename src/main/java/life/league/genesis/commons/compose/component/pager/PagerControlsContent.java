/*
 * Stores the arguments of the pager controls call and replays them. invoke forwards every field,
 * with the composer and the changed flags, to PagerControlsKt.rerenderPagerControls in the
 * constructor's parameter order. Because the fields are final, each invocation replays the same
 * text, flags and counts; only the shared pagerState and callback objects can reflect later
 * changes.
 */
package life.league.genesis.commons.compose.component.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;

/**
 * Recompose callback that calls the pager controls composable again with the captured arguments.
 */
public final class PagerControlsContent implements Function2 {
    public final long $backgroundColor;
    public final ButtonStyle $buttonStyle;
    public final int $currentPage;
    public final Function0 $onBackClick;
    public final Function0 $onCancelClick;
    public final Function0 $onForwardClick;
    public final int $pageCount;
    public final PagerState $pagerState;
    public final Modifier $modifier;
    public final GenesisButtonStyle $genesisButtonStyle;
    public final boolean $showProgress;
    public final boolean $showArrows;
    public final int $stepCount;
    public final String $text;
    public final boolean $enabled;
    public final boolean $visible;
    public final boolean $loading;

    /**
     * enabled, visible and loading are adjacent booleans, and onBackClick, onForwardClick and
     * onCancelClick are adjacent Function0 values. Reordering any of them here or in invoke
     * compiles but passes the wrong flag or callback, so both lists must be changed together.
     */
    public PagerControlsContent(Function0 onBackClick, Function0 onForwardClick, Function0 onCancelClick, String text, boolean enabled, boolean visible, boolean loading, Modifier modifier, PagerState pagerState, ButtonStyle buttonStyle, GenesisButtonStyle genesisButtonStyle, long backgroundColor, boolean showProgress, boolean showArrows, int currentPage, int pageCount, int stepCount) {
        this.$onBackClick = onBackClick;
        this.$onForwardClick = onForwardClick;
        this.$onCancelClick = onCancelClick;
        this.$text = text;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$loading = loading;
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$buttonStyle = buttonStyle;
        this.$genesisButtonStyle = genesisButtonStyle;
        this.$backgroundColor = backgroundColor;
        this.$showProgress = showProgress;
        this.$showArrows = showArrows;
        this.$currentPage = currentPage;
        this.$pageCount = pageCount;
        this.$stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer; any other type fails the cast with
        // ClassCastException before the callee runs.
        return PagerControlsKt.rerenderPagerControls(this.$onBackClick, this.$onForwardClick, this.$onCancelClick, this.$text, this.$enabled, this.$visible, this.$loading, this.$modifier, this.$pagerState, this.$buttonStyle, this.$genesisButtonStyle, this.$backgroundColor, this.$showProgress, this.$showArrows, this.$currentPage, this.$pageCount, this.$stepCount, (Composer) composer, (Integer) changed);
    }
}
