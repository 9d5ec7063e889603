/*
 * Captures the twelve inputs of an asset card icon call in final fields. On each invoke it passes
 * them, plus the Composer and the integer, to AssetCardKt.assetCardIconLambda and returns that
 * call's result. Nothing changes the fields after construction, so repeated invokes repeat the
 * same call.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssetCardIconLambda implements Function2<Composer, Integer, Unit> {
    public final float $elevation;
    public final long $color;
    public final Function3 $trailingIcon;
    public final int $TF;
    public final int $SHAPE;
    public final Shape $shape;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final String $contentDescription;
    public final Function3 $icon;
    public final IconAlignment $iconAlignment;
    public final Modifier $modifier;

    /**
     * The two trailing ints are stored as $TF and $SHAPE and passed on in that order. Both are
     * plain ints, so swapping them would compile, and onClick and onLongClick share a type too.
     */
    public AssetCardIconLambda(float elevation, Shape shape, long color, String contentDescription, Function3 icon, Modifier modifier, IconAlignment iconAlignment, Function0<Unit> onClick, Function0<Unit> onLongClick, Function3 trailingIcon, int tf, int shapeFlags) {
        this.$elevation = elevation;
        this.$shape = shape;
        this.$color = color;
        this.$contentDescription = contentDescription;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$iconAlignment = iconAlignment;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$trailingIcon = trailingIcon;
        this.$TF = tf;
        this.$SHAPE = shapeFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The order here mirrors the constructor, with the composer and the integer appended last.
        return AssetCardKt.assetCardIconLambda(this.$elevation, this.$shape, this.$color, this.$contentDescription, this.$icon, this.$modifier, this.$iconAlignment, this.$onClick, this.$onLongClick, this.$trailingIcon, this.$TF, this.$SHAPE, composer, changed);
    }
}
