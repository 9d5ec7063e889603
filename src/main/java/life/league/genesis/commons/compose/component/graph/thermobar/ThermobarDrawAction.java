/*
 * Bundles the ten settings of a thermobar gauge into a one-argument Kotlin function used as a draw
 * callback. The constructor only stores them. Each invoke passes all ten, in constructor order,
 * plus the supplied DrawScope to GenesisThermobarKt.drawThermobarCanvas and returns its result, so
 * one instance can draw the same gauge any number of times.
 */
package life.league.genesis.commons.compose.component.graph.thermobar;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThermobarDrawAction implements Function1 {
    public final long color;
    public final float startAngle;
    public final float sweepAngle;
    public final List tickmarks;
    public final Indicator indicator;
    public final float radius;
    public final float inset;
    public final long backgroundColor;
    public final TickmarkStyle tickmarkStyle;
    public final TextMeasurer textMeasurer;

    public ThermobarDrawAction(long color, float startAngle, float sweepAngle, List tickmarks, Indicator indicator, float radius, float inset, long backgroundColor, TickmarkStyle tickmarkStyle, TextMeasurer textMeasurer) {
        this.color = color;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.tickmarks = tickmarks;
        this.indicator = indicator;
        this.radius = radius;
        this.inset = inset;
        this.backgroundColor = backgroundColor;
        this.tickmarkStyle = tickmarkStyle;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a DrawScope; any other type makes this cast throw
        // ClassCastException before anything is drawn.
        DrawScope drawScope = (DrawScope) scope;
        return GenesisThermobarKt.drawThermobarCanvas(this.color, this.startAngle, this.sweepAngle, this.tickmarks, this.indicator, this.radius, this.inset, this.backgroundColor, this.tickmarkStyle, this.textMeasurer, drawScope);
    }
}
