/*
 * Captures every argument of one insight card call so the card can be run again later as a
 * two-argument function of a Composer and an Integer. The constructor only stores the texts,
 * painter, content slot, layout values, click handler and flag integers in final fields. invoke
 * then hands all of them, unchanged, to InsightCardKt.callInsightCard along with the composer and
 * number it receives.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InsightCardComposable implements Function2 {
    public final Function2 $content;
    public final float $elevation;
    public final Function0 $onClick;
    public final Painter $painter;
    /**
     * These three ints, together with $default, are opaque flags. They are copied into the
     * callInsightCard call without change, and that function decides what they mean.
     */
    public final int $changed;
    public final int $changed1;
    public final String $subtitle;
    public final Modifier $modifier;
    public final String $label;
    public final int $default;
    public final Shape $shape;
    public final String $title;
    public final String $value;
    /**
     * The color is held as a raw long and passed on as-is, with no conversion.
     */
    public final long $color;

    /**
     * Only assigns the fields. Nothing is checked or copied, so a later call sees exactly the
     * references given here.
     */
    public InsightCardComposable(String title, String subtitle, String label, String value, Painter painter, Function2 content, Modifier modifier, float elevation, long color, Shape shape, Function0 onClick, int changed, int changed1, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$value = value;
        this.$painter = painter;
        this.$content = content;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$color = color;
        this.$shape = shape;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The two arguments are cast to Composer and Integer, so any other types throw
        // ClassCastException. The fields go out in callInsightCard's parameter order, so
        // reordering either side must be mirrored in the other.
        return InsightCardKt.callInsightCard(this.$title, this.$subtitle, this.$label, this.$value, this.$painter, this.$content, this.$modifier, this.$elevation, this.$color, this.$shape, this.$onClick, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) num);
    }
}
