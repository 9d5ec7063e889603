/*
 * Bundles twenty-two carousel arguments, including a LazyListState and a footer function, into one
 * two-argument function object. The constructor copies each argument into a public final field.
 * invoke then forwards all of them in declared order to
 * HorizontalCarouselKt.callHorizontalCarousel, together with the composer and change flags, and
 * returns whatever that call returns. Captured values never change after construction, so repeated
 * invocations differ only in the composer and flags they receive.
 */
package life.league.genesis.commons.compose.component.carousel;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.button.ButtonStyle;

public final class HorizontalCarouselFullContent implements Function2 {
    public final Function0 onPreviousClick;
    public final Function0 onNextClick;
    public final Modifier modifier;
    public final Modifier itemModifier;
    public final float itemSpacing;
    public final float itemWidth;
    public final String title;
    /**
     * Carried as a raw long and passed through untouched; nothing here interprets it.
     */
    public final long textColor;
    public final TextStyle titleStyle;
    public final String subtitle;
    public final boolean showIndicator;
    public final Function1 itemContent;
    /**
     * Held by reference, so every invocation hands the callee the same state object the
     * constructor received. Changes the callee makes to it are visible to anyone else holding that
     * object.
     */
    public final LazyListState listState;
    public final boolean reverseLayout;
    public final float contentPadding;
    public final String buttonText;
    public final String actionText;
    public final ButtonStyle buttonStyle;
    /**
     * Passed straight through to the callee; this class never calls it itself.
     */
    public final Function2 footerContent;
    public final int itemCount;
    public final int selectedIndex;
    public final int visibleCount;

    /**
     * No validation: nulls and any int or float values are stored exactly as given.
     */
    public HorizontalCarouselFullContent(Function0 onPreviousClick, Function0 onNextClick,
                                         Modifier modifier, Modifier itemModifier, float itemSpacing,
                                         float itemWidth, String title, long textColor, TextStyle titleStyle,
                                         String subtitle, boolean showIndicator, Function1 itemContent,
                                         LazyListState listState, boolean reverseLayout, float contentPadding,
                                         String buttonText, String actionText, ButtonStyle buttonStyle,
                                         Function2 footerContent,
                                         int itemCount, int selectedIndex, int visibleCount) {
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
        this.modifier = modifier;
        this.itemModifier = itemModifier;
        this.itemSpacing = itemSpacing;
        this.itemWidth = itemWidth;
        this.title = title;
        this.textColor = textColor;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.showIndicator = showIndicator;
        this.itemContent = itemContent;
        this.listState = listState;
        this.reverseLayout = reverseLayout;
        this.contentPadding = contentPadding;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.buttonStyle = buttonStyle;
        this.footerContent = footerContent;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.visibleCount = visibleCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return HorizontalCarouselKt.callHorizontalCarousel(
                onPreviousClick, onNextClick, modifier, itemModifier, itemSpacing, itemWidth,
                title, textColor, titleStyle, subtitle, showIndicator, itemContent,
                listState, reverseLayout, contentPadding, buttonText, actionText, buttonStyle,
                footerContent, itemCount, selectedIndex, visibleCount, (Composer) composer, (Integer) changed);
    }
}
