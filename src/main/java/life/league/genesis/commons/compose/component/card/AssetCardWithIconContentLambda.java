/*
 * Freezes the twenty-one arguments of an asset card with an icon and forwards them, with the
 * Composer and the integer given to invoke, to AssetCardKt.assetCardWithIconLambda, returning that
 * call's result. The constructor is the only place fields are set, so each invoke repeats the same
 * call with the same values. The enabled flag, the three callbacks (onClick, onLongClick,
 * onSelected) and both icon slots travel unchanged to the target.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssetCardWithIconContentLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final float $elevation;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Function1 $onSelected;
    public final Function3 $trailingIcon;
    public final String $contentDescription;
    public final int $SHAPE;
    public final int $changed1;
    public final int $default;
    public final long $backgroundColor;
    public final long $borderColor;
    public final long $textColor;
    public final Shape $shape;
    public final long $iconTintColor;
    public final String $title;
    public final String $subtitle;
    public final Function3 $leadingIcon;
    public final IconAlignment $iconAlignment;
    public final String $trailingText;
    public final Modifier $modifier;

    /**
     * Same-typed runs make misplacement easy: backgroundColor, borderColor and textColor are
     * consecutive longs, iconTintColor is another long after shape, and the three trailing ints
     * (shapeFlags, changed1, defaultFlags) share a type. A misplaced argument still compiles, so
     * keep this order in step with the call in invoke.
     */
    public AssetCardWithIconContentLambda(String title, String subtitle, String trailingText, Modifier modifier, long backgroundColor, long borderColor, long textColor, boolean enabled, float elevation, Shape shape, long iconTintColor, String contentDescription, Function3 leadingIcon, Function0<Unit> onClick, Function0<Unit> onLongClick, Function1 onSelected, IconAlignment iconAlignment, Function3 trailingIcon, int shapeFlags, int changed1, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$trailingText = trailingText;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$textColor = textColor;
        this.$enabled = enabled;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$iconTintColor = iconTintColor;
        this.$contentDescription = contentDescription;
        this.$leadingIcon = leadingIcon;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSelected = onSelected;
        this.$iconAlignment = iconAlignment;
        this.$trailingIcon = trailingIcon;
        // shapeFlags is kept under the name $SHAPE and defaultFlags under $default, and invoke
        // reads them back by these names in the same relative order.
        this.$SHAPE = shapeFlags;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer and the integer are appended after $default, the last captured value.
        return AssetCardKt.assetCardWithIconLambda(this.$title, this.$subtitle, this.$trailingText, this.$modifier, this.$backgroundColor, this.$borderColor, this.$textColor, this.$enabled, this.$elevation, this.$shape, this.$iconTintColor, this.$contentDescription, this.$leadingIcon, this.$onClick, this.$onLongClick, this.$onSelected, this.$iconAlignment, this.$trailingIcon, this.$SHAPE, this.$changed1, this.$default, composer, changed);
    }
}
