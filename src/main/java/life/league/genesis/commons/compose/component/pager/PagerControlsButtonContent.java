/*
 * Stores the arguments of the stateful pager controls call and replays them. The constructor fills
 * the final fields, and invoke forwards them, with the composer and the changed flags, to
 * PagerControlsKt.rerenderPagerControlsWithState. The class carries both a general onClick and the
 * three callbacks onLeftClick, onCenterClick and onRightClick. It keeps them apart and forwards
 * each one in its own position.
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
 * Recompose callback that calls the stateful pager controls composable again with the captured arguments.
 */
public final class PagerControlsButtonContent implements Function2 {
    public final long $contentColor;
    public final boolean $enabled;
    public final ButtonStyle $buttonStyle;
    public final int $currentPage;
    public final PagerState $pagerState;
    public final Function0 $onCenterClick;
    public final Function0 $onClick;
    public final Function0 $onLeftClick;
    public final Function0 $onRightClick;
    public final int $pageCount;
    public final Modifier $modifier;
    public final GenesisButtonStyle $genesisButtonStyle;
    public final boolean $showProgress;
    public final boolean $showArrows;
    public final int $stepCount;
    public final String $text;

    /**
     * The order here must stay in step with the call in invoke. The four Function0 callbacks and
     * the three trailing ints currentPage, pageCount and stepCount all share a type, so a
     * misordered pair would compile and swap behaviour. For example, exchanging onLeftClick and
     * onRightClick would invert the arrow actions.
     */
    public PagerControlsButtonContent(PagerState pagerState, Function0 onClick, boolean enabled, String text, Modifier modifier, ButtonStyle buttonStyle, GenesisButtonStyle genesisButtonStyle, long contentColor, Function0 onLeftClick, Function0 onCenterClick, Function0 onRightClick, boolean showProgress, boolean showArrows, int currentPage, int pageCount, int stepCount) {
        this.$pagerState = pagerState;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$text = text;
        this.$modifier = modifier;
        this.$buttonStyle = buttonStyle;
        this.$genesisButtonStyle = genesisButtonStyle;
        this.$contentColor = contentColor;
        this.$onLeftClick = onLeftClick;
        this.$onCenterClick = onCenterClick;
        this.$onRightClick = onRightClick;
        this.$showProgress = showProgress;
        this.$showArrows = showArrows;
        this.$currentPage = currentPage;
        this.$pageCount = pageCount;
        this.$stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer, so a non-Integer value throws
        // ClassCastException. The callbacks and pagerState are passed as the same references the
        // constructor received.
        return PagerControlsKt.rerenderPagerControlsWithState(this.$pagerState, this.$onClick, this.$enabled, this.$text, this.$modifier, this.$buttonStyle, this.$genesisButtonStyle, this.$contentColor, this.$onLeftClick, this.$onCenterClick, this.$onRightClick, this.$showProgress, this.$showArrows, this.$currentPage, this.$pageCount, this.$stepCount, (Composer) composer, (Integer) changed);
    }
}
