/*
 * Draw callback for a bar's top label indicator. It captures the geometry, selection and highlight
 * flags, the Bar, five color longs and two MutableState holders. On each draw call, invoke passes
 * all fifteen values plus the DrawScope to BarTopLabelIndicatorKt.drawIndicatorCanvas and returns
 * its result.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.graph.model.Bar;

public final class BarTopLabelDrawer implements Function1 {
    public final float $barWidth;
    public final float $barHeight;
    public final float $labelOffset;
    /**
     * The two MutableState holders are shared objects, so drawing reads their current contents at
     * draw time. The primitive fields stay as they were at construction.
     */
    public final MutableState $labelColor$delegate;
    public final MutableState $position$delegate;
    public final boolean $isSelected;
    public final long $barColor;
    public final float $cornerRadius;
    public final float $strokeWidth;
    public final boolean $isHighlighted;
    public final Bar $bar;
    public final long $lineColor;
    public final long $indicatorColor;
    public final long $backgroundColor;
    /**
     * This fixed color long is separate from the $labelColor$delegate state above, and both are
     * forwarded.
     */
    public final long $labelColor;

    public BarTopLabelDrawer(float f, float f2, float f3, MutableState mutableState, MutableState mutableState2, boolean z, long j, float f4, float f5, boolean z2, Bar bar, long j2, long j3, long j4, long j5) {
        this.$barWidth = f;
        this.$barHeight = f2;
        this.$labelOffset = f3;
        this.$labelColor$delegate = mutableState;
        this.$position$delegate = mutableState2;
        this.$isSelected = z;
        this.$barColor = j;
        this.$cornerRadius = f4;
        this.$strokeWidth = f5;
        this.$isHighlighted = z2;
        this.$bar = bar;
        this.$lineColor = j2;
        this.$indicatorColor = j3;
        this.$backgroundColor = j4;
        this.$labelColor = j5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The DrawScope comes last, after the captured values in constructor order; a
        // non-DrawScope argument fails the cast.
        return BarTopLabelIndicatorKt.drawIndicatorCanvas(this.$barWidth, this.$barHeight, this.$labelOffset, this.$labelColor$delegate, this.$position$delegate, this.$isSelected, this.$barColor, this.$cornerRadius, this.$strokeWidth, this.$isHighlighted, this.$bar, this.$lineColor, this.$indicatorColor, this.$backgroundColor, this.$labelColor, (DrawScope) obj);
    }
}
