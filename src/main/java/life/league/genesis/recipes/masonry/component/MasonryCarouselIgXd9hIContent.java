/*
 * Captures the same twenty-two carousel arguments as BaseMasonryCarouselContent and differs only
 * in its delegate. When invoked with a Composer and an int of changed flags, it forwards them to
 * MasonryCarouselKt.invokeMasonryCarouselIgXd9hI and returns that result. Fields keep the
 * references exactly as passed, and nothing is validated here, so any null or out-of-range value
 * reaches the delegate untouched.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import life.league.genesis.core.component.button.params.GenesisButtonStyle;

public final class MasonryCarouselIgXd9hIContent implements Function2 {
    public final String buttonText;
    public final Function0 onPrimaryClick;
    public final boolean enabled;
    public final boolean visible;
    public final Modifier modifier;
    public final Function0 onSecondaryClick;
    public final Modifier contentModifier;
    /**
     * The three padding and spacing floats are positional neighbours in both the constructor and
     * the delegate call, so their order must match exactly.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final String title;
    public final String subtitle;
    public final Function1 onItemChange;
    public final float cornerRadius;
    public final String buttonDescription;
    public final GenesisButtonStyle buttonStyle;
    public final float aspectRatio;
    public final int columnCount;
    public final Function4 itemContent;
    public final int startIndex;
    public final int visibleCount;
    /**
     * Forwarded as the last captured argument and never read in this class.
     */
    public final int flags;

    /**
     * Takes arguments in the delegate's order, not the field order; several floats and ints sit
     * side by side, so a reordering mistake would still compile.
     */
    public MasonryCarouselIgXd9hIContent(Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Modifier contentModifier, float horizontalPadding, float verticalPadding, float itemSpacing, String title, String subtitle, Function1 onItemChange, float cornerRadius, String buttonText, String buttonDescription, GenesisButtonStyle buttonStyle, boolean enabled, boolean visible, float aspectRatio, int columnCount, Function4 itemContent, int startIndex, int visibleCount, int flags) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.itemSpacing = itemSpacing;
        this.title = title;
        this.subtitle = subtitle;
        this.onItemChange = onItemChange;
        this.cornerRadius = cornerRadius;
        this.buttonText = buttonText;
        this.buttonDescription = buttonDescription;
        this.buttonStyle = buttonStyle;
        this.enabled = enabled;
        this.visible = visible;
        this.aspectRatio = aspectRatio;
        this.columnCount = columnCount;
        this.itemContent = itemContent;
        this.startIndex = startIndex;
        this.visibleCount = visibleCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the flags; null gives NullPointerException and a non-number gives
        // ClassCastException.
        int changedFlags = ((Number) changed).intValue();
        // A composer of another type fails the cast with ClassCastException; otherwise the
        // delegate's result is returned unchanged.
        return MasonryCarouselKt.invokeMasonryCarouselIgXd9hI(this.onPrimaryClick, this.onSecondaryClick, this.modifier, this.contentModifier, this.horizontalPadding, this.verticalPadding, this.itemSpacing, this.title, this.subtitle, this.onItemChange, this.cornerRadius, this.buttonText, this.buttonDescription, this.buttonStyle, this.enabled, this.visible, this.aspectRatio, this.columnCount, this.itemContent, this.startIndex, this.visibleCount, this.flags, (Composer) composer, changedFlags);
    }
}
