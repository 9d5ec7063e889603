/*
 * Captures nineteen arguments of one masonry carousel call. When invoked with a Composer and an
 * int of changed flags, it forwards them to MasonryCarouselKt.invokeMasonryCarouselZoiU7 and
 * returns that result. Unlike BaseMasonryCarouselContent it holds no visible, aspectRatio or
 * columnCount values, so the delegate gets one fewer boolean, float and int. References are stored
 * and passed exactly as given.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import life.league.genesis.core.component.button.params.GenesisButtonStyle;

public final class MasonryCarouselZoiU7Content implements Function2 {
    public final String buttonText;
    public final Function0 onPrimaryClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onSecondaryClick;
    public final Modifier contentModifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final String title;
    public final String subtitle;
    public final Function1 onItemChange;
    public final float cornerRadius;
    public final String buttonDescription;
    public final GenesisButtonStyle buttonStyle;
    public final Function4 itemContent;
    public final int startIndex;
    public final int visibleCount;
    /**
     * Forwarded last among the captured values; never read in this class.
     */
    public final int flags;

    /**
     * Argument order matches the delegate call in invoke; enabled is followed directly by
     * itemContent here, so code adapted from the twenty-two-argument variants must drop the three
     * missing values.
     */
    public MasonryCarouselZoiU7Content(Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Modifier contentModifier, float horizontalPadding, float verticalPadding, float itemSpacing, String title, String subtitle, Function1 onItemChange, float cornerRadius, String buttonText, String buttonDescription, GenesisButtonStyle buttonStyle, boolean enabled, Function4 itemContent, int startIndex, int visibleCount, int flags) {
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
        this.itemContent = itemContent;
        this.startIndex = startIndex;
        this.visibleCount = visibleCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Null flags throw NullPointerException; a non-number throws ClassCastException.
        int changedFlags = ((Number) changed).intValue();
        // A composer of another type fails the cast with ClassCastException; otherwise the
        // delegate's result is returned unchanged.
        return MasonryCarouselKt.invokeMasonryCarouselZoiU7(this.onPrimaryClick, this.onSecondaryClick, this.modifier, this.contentModifier, this.horizontalPadding, this.verticalPadding, this.itemSpacing, this.title, this.subtitle, this.onItemChange, this.cornerRadius, this.buttonText, this.buttonDescription, this.buttonStyle, this.enabled, this.itemContent, this.startIndex, this.visibleCount, this.flags, (Composer) composer, changedFlags);
    }
}
