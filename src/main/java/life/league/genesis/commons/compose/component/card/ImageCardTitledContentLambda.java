/*
 * Holds seventeen image card arguments, adding an AnnotatedString title and a border color to
 * those captured by ImageCardContentLambda. Each time invoke runs, it forwards them with the
 * Composer and the integer to ImageCardKt.updateImageCardWithCaption. The plain title String and
 * the annotated title are both captured and passed on side by side. Nothing reassigns the fields,
 * so repeated invokes repeat the same call and return its result.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageCardTitledContentLambda implements Function2<Composer, Integer, Unit> {
    public final long $borderColor;
    public final long $color;
    public final Shape $shape;
    public final Function0<Unit> $onClick;
    public final Function3 $content;
    public final Function3 $overlay;
    public final int $PREVIEW;
    public final int $PREVIEW$1;
    public final int $PREVIEW$2;
    public final String $title;
    public final String $subtitle;
    public final AnnotatedString $annotatedTitle;
    public final Modifier $modifier;
    public final Modifier $imageModifier;
    public final float $elevation;
    public final TextStyle $textStyle;
    public final long $backgroundColor;

    /**
     * backgroundColor, color and borderColor are longs separated only by textStyle, and content
     * and overlay are both Function3. The compiler does not check their relative order.
     */
    public ImageCardTitledContentLambda(String title, String subtitle, AnnotatedString annotatedTitle, Modifier modifier, Modifier imageModifier, float elevation, Shape shape, long backgroundColor, TextStyle textStyle, long color, long borderColor, Function0<Unit> onClick, Function3 content, Function3 overlay, int preview, int preview1, int preview2) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$annotatedTitle = annotatedTitle;
        this.$modifier = modifier;
        this.$imageModifier = imageModifier;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$borderColor = borderColor;
        this.$onClick = onClick;
        this.$content = content;
        this.$overlay = overlay;
        this.$PREVIEW = preview;
        this.$PREVIEW$1 = preview1;
        this.$PREVIEW$2 = preview2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The order here tracks the constructor, with the composer and the integer after the three
        // $PREVIEW ints.
        return ImageCardKt.updateImageCardWithCaption(this.$title, this.$subtitle, this.$annotatedTitle, this.$modifier, this.$imageModifier, this.$elevation, this.$shape, this.$backgroundColor, this.$textStyle, this.$color, this.$borderColor, this.$onClick, this.$content, this.$overlay, this.$PREVIEW, this.$PREVIEW$1, this.$PREVIEW$2, composer, changed);
    }
}
