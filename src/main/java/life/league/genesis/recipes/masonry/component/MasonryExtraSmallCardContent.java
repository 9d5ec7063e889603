/*
 * Holds fourteen arguments of one MasonryExtraSmallCard call. When invoked with a Composer and an
 * int of changed flags, it replays them through
 * MasonryExtraSmallCardKt.updateMasonryExtraSmallCard and returns that result. References are
 * stored and forwarded exactly as given, so the card can be rebuilt with a later composer from the
 * same inputs.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.commons.GenesisImagePosition;

public final class MasonryExtraSmallCardContent implements Function2 {
    public final String buttonText;
    public final Modifier modifier;
    public final Function0 onCardClick;
    public final GenesisImagePosition imagePosition;
    public final String subtitle;
    public final String title;
    public final String tagText;
    /**
     * Takes one argument, unlike the zero-argument onCardClick.
     */
    public final Function1 onButtonClick;
    /**
     * Boxed so it can be null; it is forwarded without unboxing, so a null badge count never fails
     * in this class.
     */
    public final Integer badgeCount;
    public final String tagDescription;
    public final Painter painter;
    public final int styleIndex;
    public final int spacingLevel;
    public final int paddingLevel;

    public MasonryExtraSmallCardContent(String title, String subtitle, Modifier modifier, GenesisImagePosition imagePosition, String tagText, String tagDescription, Painter painter, String buttonText, Integer badgeCount, Function0 onCardClick, Function1 onButtonClick, int paddingLevel, int spacingLevel, int styleIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.imagePosition = imagePosition;
        this.tagText = tagText;
        this.tagDescription = tagDescription;
        this.painter = painter;
        this.buttonText = buttonText;
        this.badgeCount = badgeCount;
        this.onCardClick = onCardClick;
        this.onButtonClick = onButtonClick;
        this.paddingLevel = paddingLevel;
        this.spacingLevel = spacingLevel;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Null flags throw NullPointerException and a non-number throws ClassCastException before
        // the card call.
        int changedFlags = ((Number) changed).intValue();
        // The three trailing ints go in paddingLevel, spacingLevel, styleIndex order, the reverse
        // of their field declarations.
        return MasonryExtraSmallCardKt.updateMasonryExtraSmallCard(this.title, this.subtitle, this.modifier, this.imagePosition, this.tagText, this.tagDescription, this.painter, this.buttonText, this.badgeCount, this.onCardClick, this.onButtonClick, this.paddingLevel, this.spacingLevel, this.styleIndex, (Composer) composer, changedFlags);
    }
}
