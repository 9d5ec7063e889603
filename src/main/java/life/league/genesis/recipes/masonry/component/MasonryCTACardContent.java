/*
 * Holds the nineteen arguments of one MasonryCTACard call. When invoked with a Composer and an int
 * of changed flags, it replays them through MasonryCTACardKt.invokeMasonryCTACard and returns that
 * result. The click callbacks, labels, painter and color settings are stored by reference exactly
 * as given, so the same call can be repeated against a later composer without rebuilding its
 * inputs.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.button.params.GenesisButtonIndicator;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors;

public final class MasonryCTACardContent implements Function2 {
    public final String buttonLabel;
    public final GenesisButtonIndicator buttonIndicator;
    public final GenesisCardColors cardColors;
    public final GenesisCardColor cardColor;
    public final Modifier modifier;
    public final Function0 onCardClick;
    public final String description;
    public final String subtitle;
    public final String title;
    public final Function0 onButtonClick;
    public final String imageDescription;
    public final Painter painter;
    public final String tertiaryLabel;
    public final String secondaryLabel;
    public final Function0 onSecondaryClick;
    public final Function1 onStateChange;
    /**
     * styleIndex, spacingLevel and paddingLevel are declared in reverse of the order the
     * constructor takes them and invoke passes them, so keep them matched by name, not position.
     */
    public final int styleIndex;
    public final int spacingLevel;
    public final int paddingLevel;

    /**
     * Argument order matches the delegate call in invoke; changing one means changing the other,
     * since all three ints share a type and a swap would still compile.
     */
    public MasonryCTACardContent(String title, String subtitle, String description, Function0 onCardClick, Modifier modifier, GenesisCardColor cardColor, GenesisCardColors cardColors, GenesisButtonIndicator buttonIndicator, String buttonLabel, String secondaryLabel, String tertiaryLabel, Painter painter, String imageDescription, Function0 onButtonClick, Function0 onSecondaryClick, Function1 onStateChange, int paddingLevel, int spacingLevel, int styleIndex) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.cardColor = cardColor;
        this.cardColors = cardColors;
        this.buttonIndicator = buttonIndicator;
        this.buttonLabel = buttonLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.painter = painter;
        this.imageDescription = imageDescription;
        this.onButtonClick = onButtonClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onStateChange = onStateChange;
        this.paddingLevel = paddingLevel;
        this.spacingLevel = spacingLevel;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The boxed flags must be a Number; null throws NullPointerException and any other type
        // throws ClassCastException before the card is invoked.
        int changedFlags = ((Number) changed).intValue();
        // The composer is cast without a compile-time check, so a non-Composer fails here with
        // ClassCastException; the delegate's result is returned unchanged.
        return MasonryCTACardKt.invokeMasonryCTACard(this.title, this.subtitle, this.description, this.onCardClick, this.modifier, this.cardColor, this.cardColors, this.buttonIndicator, this.buttonLabel, this.secondaryLabel, this.tertiaryLabel, this.painter, this.imageDescription, this.onButtonClick, this.onSecondaryClick, this.onStateChange, this.paddingLevel, this.spacingLevel, this.styleIndex, (Composer) composer, changedFlags);
    }
}
