/*
 * Captures the full argument list of one bar graph call so Compose can run it again later with a
 * new Composer. invoke forwards the sixteen stored values unchanged, in constructor order, to
 * GenesisBarGraphKt.recomposeGenesisBarGraph. The Composer and Integer it receives are passed
 * along, and that call's result is returned.
 */
package life.league.genesis.commons.compose.component.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BarGraphContent implements Function2 {
    public final List $data;
    public final String $title;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $xAxisLabel;
    public final String $yAxisLabel;
    /**
     * The y-axis minimum, maximum and step pass through untouched; no range or zero-step check
     * happens in this class.
     */
    public final int $yAxisMin;
    public final int $yAxisMax;
    public final int $yAxisStep;
    public final long $barColor;
    public final long $highlightColor;
    public final boolean $showLabels;
    public final Function4 $toolTip;
    /**
     * These three ints are fixed at construction, so every invocation forwards the same values
     * rather than ones supplied by the caller of invoke.
     */
    public final int $changed;
    public final int $changed1;
    public final int $defaults;

    public BarGraphContent(List list, String str, Modifier modifier, String str2, String str3, String str4, int i, int i2, int i3, long j, long j2, boolean z, Function4 function4, int i4, int i5, int i6) {
        this.$data = list;
        this.$title = str;
        this.$modifier = modifier;
        this.$subtitle = str2;
        this.$xAxisLabel = str3;
        this.$yAxisLabel = str4;
        this.$yAxisMin = i;
        this.$yAxisMax = i2;
        this.$yAxisStep = i3;
        this.$barColor = j;
        this.$highlightColor = j2;
        this.$showLabels = z;
        this.$toolTip = function4;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The parameter order must match the target's signature exactly, because most neighbouring
        // values share a type and a swap would still compile.
        return GenesisBarGraphKt.recomposeGenesisBarGraph(this.$data, this.$title, this.$modifier, this.$subtitle, this.$xAxisLabel, this.$yAxisLabel, this.$yAxisMin, this.$yAxisMax, this.$yAxisStep, this.$barColor, this.$highlightColor, this.$showLabels, this.$toolTip, this.$changed, this.$changed1, this.$defaults, (Composer) obj, (Integer) obj2);
    }
}
