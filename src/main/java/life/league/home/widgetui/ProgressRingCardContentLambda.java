/*
 * Stores every argument of a progress ring card call, so the card can be run again later with just
 * a Composer and an int. invoke passes the fourteen stored values unchanged to
 * ProgressRingCardKt.invokeProgressRingCard, followed by those two.
 */
package life.league.home.widgetui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressRingCardContentLambda
implements Function2 {
    public final Modifier $modifier;
    public final String $label;
    public final String $caption;
    public final String $value;
    public final long $durationMillis;
    public final boolean $animated;
    public final String $unit;
    public final String $contentDescription;
    public final float $progress;
    public final String $colorHex;
    /**
     * Stored and passed on only; this class never calls it.
     */
    public final Function0 $onClick;
    public final int $expectedWidgetWidthDp;
    public final int $expectedWidgetHeightDp;
    /**
     * Passed after the width and height without being read or changed here.
     */
    public final int $default;

    /**
     * Copies each argument into the field of the same name with no checks or defaults, so a null
     * string or any progress value reaches the card as given.
     */
    public ProgressRingCardContentLambda(Modifier $modifier, String $label, String $caption, String $value, long $durationMillis, boolean $animated, String $unit, String $contentDescription, float $progress, String $colorHex, Function0 $onClick, int $expectedWidgetWidthDp, int $expectedWidgetHeightDp, int $default) {
        this.$modifier = $modifier;
        this.$label = $label;
        this.$caption = $caption;
        this.$value = $value;
        this.$durationMillis = $durationMillis;
        this.$animated = $animated;
        this.$unit = $unit;
        this.$contentDescription = $contentDescription;
        this.$progress = $progress;
        this.$colorHex = $colorHex;
        this.$onClick = $onClick;
        this.$expectedWidgetWidthDp = $expectedWidgetWidthDp;
        this.$expectedWidgetHeightDp = $expectedWidgetHeightDp;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a Composer or p2 is not an Integer. The
        // argument order must match invokeProgressRingCard exactly. Label, caption and value are
        // all Strings, and width, height and $default are all ints, so swapping two neighbours
        // would still compile but pass the wrong values.
        return ProgressRingCardKt.invokeProgressRingCard(this.$modifier, this.$label, this.$caption, this.$value, this.$durationMillis, this.$animated, this.$unit, this.$contentDescription, this.$progress, this.$colorHex, this.$onClick, this.$expectedWidgetWidthDp, this.$expectedWidgetHeightDp, this.$default, (Composer) p1, (Integer) p2);
    }
}
