/*
 * Stores the arguments of a shell insight card that carries a text caption. As a two-argument
 * function of a Composer and an Integer, it can re-run
 * InsightCardShellKt.invokeInsightCardShellImage with exactly those values. The fields are set
 * once in the constructor and are only read in invoke.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InsightCardShellAltComposable implements Function2 {
    public final Function3 $content;
    public final float $elevation;
    public final Function0 $onClick;
    /**
     * $changed and $default are opaque flag ints, forwarded untouched to
     * invokeInsightCardShellImage.
     */
    public final int $changed;
    public final int $default;
    public final String $subtitle;
    public final String $title;
    public final String $value;
    public final Modifier $modifier;
    public final String $label;
    public final String $caption;

    public InsightCardShellAltComposable(String title, String subtitle, String label, String caption, String value, Modifier modifier, float elevation, Function0 onClick, Function3 content, int changed, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$caption = caption;
        this.$value = value;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$onClick = onClick;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The casts fail with ClassCastException if the arguments are not a Composer and an
        // Integer. The argument order here must match invokeInsightCardShellImage's parameter
        // list.
        return InsightCardShellKt.invokeInsightCardShellImage(this.$title, this.$subtitle, this.$label, this.$caption, this.$value, this.$modifier, this.$elevation, this.$onClick, this.$content, this.$changed, this.$default, (Composer) composer, (Integer) num);
    }
}
