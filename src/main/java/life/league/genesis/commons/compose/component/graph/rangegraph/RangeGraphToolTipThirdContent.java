/*
 * Stores the arguments of a tooltip content call so it can be run later as a Function2 that takes
 * a Composer and an Integer. The constructor keeps fourteen values unchanged. invoke passes these
 * values in constructor order to GenesisRangeGraphToolTipKt.recomposeThirdContent, with its two
 * cast arguments appended, and returns the result.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.commons.compose.component.graph.common.model.GraphInset;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme;

public final class RangeGraphToolTipThirdContent implements Function2 {
    /**
     * Held by reference, so later changes the caller makes to this array or to the list are
     * visible when invoke runs.
     */
    public final RangeGraphSeries[] series;
    public final boolean enabled;
    public final long color;
    public final int index;
    public final GraphInset graphInset;
    public final State state;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final List list;
    public final RangeGraphTheme theme;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * The four long colour values share one type, as do index, changed and defaults. Their order
     * must match recomposeThirdContent exactly, because a reordering still compiles but feeds
     * values to the wrong parameters.
     */
    public RangeGraphToolTipThirdContent(RangeGraphSeries[] series, boolean enabled, long color, int index, GraphInset graphInset, State state, long secondColor, long thirdColor, long fourthColor, List list, RangeGraphTheme theme, Function3 content, int changed, int defaults) {
        this.series = series;
        this.enabled = enabled;
        this.color = color;
        this.index = index;
        this.graphInset = graphInset;
        this.state = state;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.list = list;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. Only
     * these two arguments vary between calls; everything else comes from the fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisRangeGraphToolTipKt.recomposeThirdContent(this.series, this.enabled, this.color, this.index, this.graphInset, this.state, this.secondColor, this.thirdColor, this.fourthColor, this.list, this.theme, this.content, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
