/*
 * Holds seventeen arguments of one MasonryLargeCard call. When invoked with a Composer and an int
 * of changed flags, it replays them through MasonryLargeCardKt.updateMasonryLargeCard and returns
 * that result. Two captured values are themselves Function2 slots, passed on uncalled, so this
 * class runs no content of its own. References are kept exactly as given.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasonryLargeCardContent implements Function2 {
    public final String buttonText;
    public final String footerText;
    public final Function0 onButtonClick;
    public final Function0 onCardClick;
    public final Modifier modifier;
    public final String headline;
    public final String body;
    public final String subtitle;
    public final String title;
    public final String caption;
    /**
     * Leading and trailing slots are never invoked here; the delegate receives them leading first,
     * opposite to their field order.
     */
    public final Function2 trailingContent;
    public final Function1 onItemChange;
    public final Painter painter;
    public final Function2 leadingContent;
    public final int styleIndex;
    public final int spacingLevel;
    public final int paddingLevel;

    /**
     * Parameter order must match the delegate call in invoke, where the seven Strings and the
     * three ints are easy to shift without a compile error.
     */
    public MasonryLargeCardContent(String title, String subtitle, Modifier modifier, String headline, String body, String caption, Painter painter, String buttonText, Function0 onCardClick, String footerText, Function0 onButtonClick, Function1 onItemChange, Function2 leadingContent, Function2 trailingContent, int paddingLevel, int spacingLevel, int styleIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.headline = headline;
        this.body = body;
        this.caption = caption;
        this.painter = painter;
        this.buttonText = buttonText;
        this.onCardClick = onCardClick;
        this.footerText = footerText;
        this.onButtonClick = onButtonClick;
        this.onItemChange = onItemChange;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.paddingLevel = paddingLevel;
        this.spacingLevel = spacingLevel;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Null flags throw NullPointerException; a non-number throws ClassCastException.
        int changedFlags = ((Number) changed).intValue();
        // Returns the delegate's result unchanged.
        return MasonryLargeCardKt.updateMasonryLargeCard(this.title, this.subtitle, this.modifier, this.headline, this.body, this.caption, this.painter, this.buttonText, this.onCardClick, this.footerText, this.onButtonClick, this.onItemChange, this.leadingContent, this.trailingContent, this.paddingLevel, this.spacingLevel, this.styleIndex, (Composer) composer, changedFlags);
    }
}
