/*
 * Packs twelve drawing and animation settings for a circular progress bar into one object and
 * forwards them to CircularProgressBarKt.invokeCircularProgressBar whenever it is called with a
 * Composer and an Integer. Every field is final and set only in the constructor, so each call
 * replays exactly the same settings.
 */
package life.league.genesis.commons.compose.component.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CircularProgressBarInvoker implements Function2 {
    public final Modifier modifier;
    public final float strokeWidth;
    public final float trackWidth;
    public final float startAngle;
    public final float sweepAngle;
    public final int steps;
    public final long color;
    public final float radius;
    public final float padding;
    public final long trackColor;
    public final int durationMillis;
    public final int animationStyle;

    /**
     * Stores each argument as given with no checks, so any limits on angles, steps or duration are
     * left to the callee.
     */
    public CircularProgressBarInvoker(Modifier modifier, float strokeWidth, float trackWidth, float startAngle, float sweepAngle, int steps, long color, float radius, float padding, long trackColor, int durationMillis, int animationStyle) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.trackWidth = trackWidth;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.steps = steps;
        this.color = color;
        this.radius = radius;
        this.padding = padding;
        this.trackColor = trackColor;
        this.durationMillis = durationMillis;
        this.animationStyle = animationStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return CircularProgressBarKt.invokeCircularProgressBar(this.modifier, this.strokeWidth, this.trackWidth, this.startAngle, this.sweepAngle, this.steps, this.color, this.radius, this.padding, this.trackColor, this.durationMillis, this.animationStyle, (Composer) p1, (Integer) p2);
    }
}
