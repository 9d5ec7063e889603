/*
 * Keeps fifteen image card arguments, among them two modifiers, content and overlay slots and
 * three ints. It replays them into ImageCardKt.updateImageCard whenever invoke is called with a
 * Composer and an integer. The result of that call is returned unchanged, and since no field is
 * written after construction, each invoke repeats the same call.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final long $backgroundColor;
    public final long $color;
    public final float $elevation;
    public final Shape $shape;
    public final Function0<Unit> $onClick;
    public final Function3 $content;
    public final Function3 $overlay;
    public final int $PREVIEW;
    public final int $PREVIEW$1;
    public final int $PREVIEW$2;
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    public final Modifier $imageModifier;
    public final TextStyle $textStyle;

    /**
     * modifier and imageModifier share a type, as do the longs backgroundColor and color, the
     * Function3 slots content and overlay, and the three trailing ints. Misordered arguments among
     * these still compile.
     */
    public ImageCardContentLambda(String title, String subtitle, Modifier modifier, Modifier imageModifier, float elevation, Shape shape, long backgroundColor, TextStyle textStyle, long color, Function0<Unit> onClick, Function3 content, Function3 overlay, int preview, int preview1, int preview2) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$imageModifier = imageModifier;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$onClick = onClick;
        this.$content = content;
        this.$overlay = overlay;
        // The three trailing ints land in $PREVIEW, $PREVIEW$1 and $PREVIEW$2 in that order and
        // are forwarded in the same order.
        this.$PREVIEW = preview;
        this.$PREVIEW$1 = preview1;
        this.$PREVIEW$2 = preview2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        return ImageCardKt.updateImageCard(this.$title, this.$subtitle, this.$modifier, this.$imageModifier, this.$elevation, this.$shape, this.$backgroundColor, this.$textStyle, this.$color, this.$onClick, this.$content, this.$overlay, this.$PREVIEW, this.$PREVIEW$1, this.$PREVIEW$2, composer, changed);
    }
}
