/*
 * Captures all the arguments of a profile card call so they can be replayed later. The card can
 * then run again as a two-argument function of a Composer and an Integer. The constructor stores
 * the texts, content slot, click and action callbacks, button style, text action variants, colors,
 * shape and flag integers. invoke passes them all, with the composer and number, to
 * ProfileCardKt.ProfileCardComposable, and returns what that call returns.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.action.params.GenesisTextActionVariants;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;

public final class ProfileCardComposable implements Function2 {
    public final Function0 $onAction;
    public final Function0 $onClick;
    /**
     * $changed, $changed1 and $default are opaque flag ints. This class never reads them and only
     * hands them to ProfileCardKt.ProfileCardComposable.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * The content, border and background colors are kept as raw longs and forwarded without
     * conversion.
     */
    public final long $contentColor;
    public final Function3 $content;
    public final int $default;
    public final String $subtitle;
    public final String $title;
    public final String $label;
    /**
     * Two separate callbacks are kept: $onClick and $onAction. The button style and text action
     * variants go out beside them unchanged, so the called function chooses how each is used.
     */
    public final GenesisButtonStyle $style;
    public final GenesisTextActionVariants $variants;
    public final Modifier $modifier;
    public final long $borderColor;
    public final Shape $shape;
    public final long $backgroundColor;
    public final String $buttonText;

    /**
     * The constructor takes modifier first and the flags last, the same order invoke uses when
     * forwarding. It assigns only and checks nothing, such as null texts.
     */
    public ProfileCardComposable(Modifier modifier, String title, String subtitle, Function3 content, String label, Function0 onClick, GenesisButtonStyle style, String buttonText, Function0 onAction, GenesisTextActionVariants variants, long backgroundColor, Shape shape, long contentColor, long borderColor, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$label = label;
        this.$onClick = onClick;
        this.$style = style;
        this.$buttonText = buttonText;
        this.$onAction = onAction;
        this.$variants = variants;
        this.$backgroundColor = backgroundColor;
        this.$shape = shape;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The casts throw ClassCastException for arguments that are not a Composer and an Integer.
        // The seventeen fields are forwarded in ProfileCardComposable's parameter order, so both
        // sides must change together.
        return ProfileCardKt.ProfileCardComposable(this.$modifier, this.$title, this.$subtitle, this.$content, this.$label, this.$onClick, this.$style, this.$buttonText, this.$onAction, this.$variants, this.$backgroundColor, this.$shape, this.$contentColor, this.$borderColor, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) num);
    }
}
