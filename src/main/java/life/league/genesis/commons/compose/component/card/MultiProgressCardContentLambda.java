/*
 * Captures fourteen multi-progress card arguments: modifier, texts, painter, items, icon color,
 * click callback and three ints. Each time invoke receives a Composer and an integer, it replays
 * them into MultiProgressCardKt.renderMultiProgressCard. It returns that call's result, and the
 * fields are set once in the constructor and never reassigned.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiProgressCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final Items $items;
    public final long $iconColor;
    public final Function0<Unit> $onClick;
    public final int $TF;
    public final int $BORDER_COLOR;
    public final int $default;
    public final String $title;
    public final String $subtitle;
    public final String $measure;
    public final String $value;
    public final Painter $painter;
    public final String $label;
    public final String $progressText;
    public final Modifier $modifier;

    /**
     * Modifier comes first here, unlike the other card lambdas in this package. title, subtitle,
     * measure and value precede painter, while label and progressText follow it, and the three
     * trailing ints are stored as $TF, $BORDER_COLOR and $default in that order.
     */
    public MultiProgressCardContentLambda(Modifier modifier, String title, String subtitle, String measure, String value, Painter painter, String label, String progressText, Items items, long iconColor, Function0<Unit> onClick, int tf, int borderColor, int defaultFlags) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$measure = measure;
        this.$value = value;
        this.$painter = painter;
        this.$label = label;
        this.$progressText = progressText;
        this.$items = items;
        this.$iconColor = iconColor;
        this.$onClick = onClick;
        this.$TF = tf;
        this.$BORDER_COLOR = borderColor;
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        return MultiProgressCardKt.renderMultiProgressCard(this.$modifier, this.$title, this.$subtitle, this.$measure, this.$value, this.$painter, this.$label, this.$progressText, this.$items, this.$iconColor, this.$onClick, this.$TF, this.$BORDER_COLOR, this.$default, composer, changed);
    }
}
