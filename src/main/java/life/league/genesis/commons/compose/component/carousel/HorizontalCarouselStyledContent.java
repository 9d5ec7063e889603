/*
 * Holds twenty-one carousel arguments, including a text style, a color and a four-argument item
 * renderer, and replays them as one two-argument function. The constructor copies each value into
 * a public final field. invoke passes all of them in declared order to
 * HorizontalCarouselKt.callHorizontalCarouselNonRecycled, with the composer and change flags
 * appended last, and returns that call's result. Nothing is reassigned after construction, so
 * every call forwards identical captured values and only the composer and flags differ between
 * calls.
 */
package life.league.genesis.commons.compose.component.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import life.league.genesis.commons.compose.component.button.ButtonStyle;

public final class HorizontalCarouselStyledContent implements Function2 {
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final Modifier modifier;
    public final Modifier itemModifier;
    public final float itemSpacing;
    public final float itemWidth;
    public final float itemHeight;
    public final String title;
    /**
     * Raw long color value forwarded as is; no conversion happens in this class.
     */
    public final long textColor;
    public final TextStyle textStyle;
    public final String subtitle;
    public final boolean showIndicator;
    public final Function1 itemContent;
    public final float contentPadding;
    public final String buttonText;
    public final String actionText;
    public final ButtonStyle buttonStyle;
    /**
     * Forwarded alongside itemContent; the callee decides how the two functions are used, and this
     * class calls neither.
     */
    public final Function4 itemRenderer;
    public final int itemCount;
    public final int selectedIndex;
    public final int visibleCount;

    /**
     * Performs no checks: nulls, negative ints and any float values are stored and later forwarded
     * exactly as given.
     */
    public HorizontalCarouselStyledContent(Function0 onPreviousClick, Function0 onNextClick,
                                           Modifier modifier, Modifier itemModifier, float itemSpacing,
                                           float itemWidth, float itemHeight, String title, long textColor,
                                           TextStyle textStyle, String subtitle, boolean showIndicator,
                                           Function1 itemContent, float contentPadding,
                                           String buttonText, String actionText, ButtonStyle buttonStyle,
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
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.showIndicator = showIndicator;
        this.itemContent = itemContent;
        this.contentPadding = contentPadding;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.buttonStyle = buttonStyle;
        this.itemRenderer = itemRenderer;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.visibleCount = visibleCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return HorizontalCarouselKt.callHorizontalCarouselNonRecycled(
                onPreviousClick, onNextClick, modifier, itemModifier, itemSpacing, itemWidth, itemHeight,
                title, textColor, textStyle, subtitle, showIndicator, itemContent,
                contentPadding, buttonText, actionText, buttonStyle,
                itemRenderer, itemCount, selectedIndex, visibleCount, (Composer) composer, (Integer) changed);
    }
}
