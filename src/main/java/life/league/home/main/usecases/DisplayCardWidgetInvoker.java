/*
 * Captures the arguments of a display card widget call so it can be repeated later as a
 * two-argument function of a Composer and an Integer. invoke hands the card widget, masonry
 * widget, screen analytics, click and action callbacks, modifier, content, modifier type, enabled
 * flag and two bitmasks, then the composer and change value, to
 * DisplayCardWidget.forwardDisplayWidget and returns its result. Fields are final and set only
 * here, so every invocation repeats the same call.
 */
package life.league.home.main.usecases;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;

public final class DisplayCardWidgetInvoker implements Function2 {
    public final MasonryScreenAnalytics screenAnalytics;
    public final Function2 content;
    public final MasonryModifierType modifierType;
    public final boolean enabled;

    /**
     * Parameter order matches the argument order in invoke; the two trailing ints share a type, so
     * swapping them compiles but passes each bitmask to the wrong parameter.
     */
    public DisplayCardWidgetInvoker(DisplayCardWidget cardWidget, DisplayMasonryWidget masonryWidget,
                                    MasonryScreenAnalytics screenAnalytics, Function1 onCardClick,
                                    Modifier modifier, Function2 content, MasonryModifierType modifierType,
                                    boolean enabled, Function1 onAction, int changedBits, int changedBits2) {
        this.cardWidget = cardWidget;
        this.masonryWidget = masonryWidget;
        this.screenAnalytics = screenAnalytics;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.content = content;
        this.modifierType = modifierType;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    public final DisplayCardWidget cardWidget;
    public final DisplayMasonryWidget masonryWidget;
    public final Function1 onCardClick;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int changedBits;
    public final int changedBits2;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DisplayCardWidget.forwardDisplayWidget(this.cardWidget, this.masonryWidget, this.screenAnalytics,
                this.onCardClick, this.modifier, this.content, this.modifierType, this.enabled, this.onAction,
                this.changedBits, this.changedBits2, (Composer) composer, (Integer) changed);
    }
}
