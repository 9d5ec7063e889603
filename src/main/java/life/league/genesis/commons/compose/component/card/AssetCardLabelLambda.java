/*
 * Stores seventeen card arguments and replays them into AssetCardKt.assetCardLabelLambda each time
 * invoke runs, appending the Composer and the integer it receives. The call's Unit is returned as
 * is. All fields are final and set only in the constructor, so the lambda can be invoked any
 * number of times with the same inputs.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssetCardLabelLambda implements Function2<Composer, Integer, Unit> {
    public final long $borderColor;
    public final long $contentColor;
    public final float $elevation;
    public final Shape $shape;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Function3 $trailingIcon;
    public final int $TF;
    public final int $SHAPE;
    public final int $iconTintColor;
    public final long $backgroundColor;
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final Function3 $leadingIcon;
    public final IconAlignment $iconAlignment;
    public final Modifier $modifier;

    /**
     * backgroundColor, contentColor and borderColor are all long, and tf, shapeFlags and
     * iconTintColor are all int, so the compiler cannot catch a swap among them. iconTintColor is
     * an int here, while AssetCardWithIconContentLambda takes it as a long.
     */
    public AssetCardLabelLambda(String title, String subtitle, Modifier modifier, long backgroundColor, long contentColor, float elevation, Shape shape, long borderColor, String label, Function3 leadingIcon, Function0<Unit> onClick, Function0<Unit> onLongClick, IconAlignment iconAlignment, Function3 trailingIcon, int tf, int shapeFlags, int iconTintColor) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$borderColor = borderColor;
        this.$label = label;
        this.$leadingIcon = leadingIcon;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$iconAlignment = iconAlignment;
        this.$trailingIcon = trailingIcon;
        this.$TF = tf;
        this.$SHAPE = shapeFlags;
        this.$iconTintColor = iconTintColor;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Argument order follows the constructor, not the field declaration, and the composer and
        // the integer go last.
        return AssetCardKt.assetCardLabelLambda(this.$title, this.$subtitle, this.$modifier, this.$backgroundColor, this.$contentColor, this.$elevation, this.$shape, this.$borderColor, this.$label, this.$leadingIcon, this.$onClick, this.$onLongClick, this.$iconAlignment, this.$trailingIcon, this.$TF, this.$SHAPE, this.$iconTintColor, composer, changed);
    }
}
