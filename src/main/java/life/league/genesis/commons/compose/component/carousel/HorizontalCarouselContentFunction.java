/*
 * Captures a fixed set of carousel arguments so they can be passed around as one two-argument
 * function and replayed later. The constructor stores all nineteen values in public final fields.
 * Each call to invoke passes them in declared order to
 * HorizontalCarouselKt.callHorizontalCarouselWithSectionHeaderNonRecycled, followed by the
 * composer and the change flags, and returns that call's result. The fields are final, so every
 * invocation reuses the same captured values and only the composer and flags vary from call to
 * call.
 */
package life.league.genesis.commons.compose.component.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import life.league.genesis.commons.compose.component.button.ButtonStyle;

public final class HorizontalCarouselContentFunction implements Function2 {
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final Modifier modifier;
    public final Modifier itemModifier;
    public final float itemSpacing;
    public final float itemWidth;
    public final float itemHeight;
    public final String title;
    public final String subtitle;
    public final Function1 itemContent;
    public final float contentPadding;
    public final String buttonText;
    public final String actionText;
    public final ButtonStyle buttonStyle;
    public final boolean showIndicator;
    public final Function4 itemRenderer;
    public final int itemCount;
    public final int selectedIndex;
    public final int visibleCount;

    /**
     * Stores each argument as given with no checks, so null references and any int or float values
     * reach the callee unchanged.
     */
    public HorizontalCarouselContentFunction(Function0 onPreviousClick, Function0 onNextClick,
                                             Modifier modifier, Modifier itemModifier, float itemSpacing,
                                             float itemWidth, float itemHeight, String title, String subtitle,
                                             Function1 itemContent, float contentPadding,
                                             String buttonText, String actionText, ButtonStyle buttonStyle,
                                             boolean showIndicator,
                                             Function4 itemRenderer,
                                             int itemCount, int selectedIndex, int visibleCount) {
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
        this.modifier = modifier;
        this.itemModifier = itemModifier;
        this.itemSpacing = itemSpacing;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.title = title;
        this.subtitle = subtitle;
        this.itemContent = itemContent;
        this.contentPadding = contentPadding;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.buttonStyle = buttonStyle;
        this.showIndicator = showIndicator;
        this.itemRenderer = itemRenderer;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.visibleCount = visibleCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return HorizontalCarouselKt.callHorizontalCarouselWithSectionHeaderNonRecycled(
                onPreviousClick, onNextClick, modifier, itemModifier, itemSpacing, itemWidth, itemHeight,
                title, subtitle, itemContent, contentPadding, buttonText, actionText, buttonStyle,
                showIndicator, itemRenderer, itemCount, selectedIndex, visibleCount,
                (Composer) composer, (Integer) changed);
    }
}
