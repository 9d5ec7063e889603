/*
 * Captures every input needed to draw a range graph and defers the drawing until a DrawScope
 * arrives. The constructor stores thirteen values unchanged in public final fields. invoke casts
 * its single argument to DrawScope and passes it last to
 * GenesisRangeGraphKt.drawRangeGraphContent, after the stored values in constructor order. The
 * field references never change, so drawing with different axes, colours, highlight or series
 * needs a new instance.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.graph.GraphAxis;
import life.league.genesis.commons.compose.component.graph.GraphScale;
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme;

public final class RangeGraphDrawAction implements Function1 {
    public final GraphAxis graphAxis;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    public final TextStyle textStyle2;
    public final GraphAxis graphAxis2;
    public final RangeGraphColors rangeGraphColors;
    public final int index;
    public final GraphHighlight graphHighlight;
    public final boolean enabled;
    /**
     * The array and the list are held by reference, so changes the caller makes to them after
     * construction are seen by the next invoke.
     */
    public final RangeGraphSeries[] rangeGraphSeries;
    public final List list;
    public final RangeGraphTheme rangeGraphTheme;
    public final GraphScale graphScale;

    /**
     * Parameter order mirrors the argument order of drawRangeGraphContent. The two GraphAxis and
     * the two TextStyle parameters share types, so a swap would still compile but would pass the
     * wrong value.
     */
    public RangeGraphDrawAction(GraphAxis graphAxis, TextMeasurer textMeasurer, TextStyle textStyle, TextStyle textStyle2, GraphAxis graphAxis2, RangeGraphColors rangeGraphColors, int index, GraphHighlight graphHighlight, boolean enabled, RangeGraphSeries[] rangeGraphSeries, List list, RangeGraphTheme rangeGraphTheme, GraphScale graphScale) {
        this.graphAxis = graphAxis;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.textStyle2 = textStyle2;
        this.graphAxis2 = graphAxis2;
        this.rangeGraphColors = rangeGraphColors;
        this.index = index;
        this.graphHighlight = graphHighlight;
        this.enabled = enabled;
        this.rangeGraphSeries = rangeGraphSeries;
        this.list = list;
        this.rangeGraphTheme = rangeGraphTheme;
        this.graphScale = graphScale;
    }

    /**
     * Returns whatever drawRangeGraphContent returns. A non-DrawScope argument fails the cast with
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj) {
        return GenesisRangeGraphKt.drawRangeGraphContent(this.graphAxis, this.textMeasurer, this.textStyle, this.textStyle2, this.graphAxis2, this.rangeGraphColors, this.index, this.graphHighlight, this.enabled, this.rangeGraphSeries, this.list, this.rangeGraphTheme, this.graphScale, (DrawScope) obj);
    }
}
