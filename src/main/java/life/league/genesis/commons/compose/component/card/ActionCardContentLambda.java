/*
 * Holds every argument of an action card call in final fields and replays that call whenever
 * invoke runs with a Composer and an integer, so the same card can be drawn again later with
 * identical inputs. The constructor is the only writer. invoke reads each field and hands them,
 * followed by the composer and the integer, to ActionCardKt.invokeActionCard, returning the Unit
 * that call gives back.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.commons.compose.component.button.ButtonStyle;

public final class ActionCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final long $contentColor;
    public final long $disabledColor;
    public final int $padding;
    public final ButtonStyle $buttonStyle;
    public final long $containerColor;
    public final Function0<Unit> $onClick;
    public final Function3 $content;
    public final Shape $shape;
    public final BorderStroke $border;
    public final String $title;
    public final String $subtitle;
    public final String $actionLabel;
    public final int $minHeight;
    public final int $maxLines;
    public final Modifier $modifier;

    /**
     * Three longs (containerColor, contentColor, disabledColor) and three ints (minHeight,
     * padding, maxLines) sit close together, so a swapped argument still compiles. Callers must
     * keep this exact order.
     */
    public ActionCardContentLambda(String title, String subtitle, String actionLabel, Function0<Unit> onClick, Function3 content, Modifier modifier, long containerColor, Shape shape, BorderStroke border, ButtonStyle buttonStyle, long contentColor, long disabledColor, int minHeight, int padding, int maxLines) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$actionLabel = actionLabel;
        this.$onClick = onClick;
        this.$content = content;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$shape = shape;
        this.$border = border;
        this.$buttonStyle = buttonStyle;
        this.$contentColor = contentColor;
        this.$disabledColor = disabledColor;
        this.$minHeight = minHeight;
        this.$padding = padding;
        this.$maxLines = maxLines;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Arguments go out in constructor order, not field declaration order, so adding a field
        // means updating both the constructor and this call.
        return ActionCardKt.invokeActionCard(this.$title, this.$subtitle, this.$actionLabel, this.$onClick, this.$content, this.$modifier, this.$containerColor, this.$shape, this.$border, this.$buttonStyle, this.$contentColor, this.$disabledColor, this.$minHeight, this.$padding, this.$maxLines, composer, changed);
    }
}
