/*
 * Captures one bar-drawing call so Compose can run it again with a fresh Composer. It stores the
 * bars, label, sizes, counts, index bounds, tooltip content and five MutableState holders. invoke
 * passes everything, in constructor order, to DrawBarViewKt.recomposeDrawBarView.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DrawBarContent implements Function2 {
    public final List $bars;
    public final String $label;
    public final MutableState $selectedIndex;
    public final MutableState $highlightedIndex;
    public final float $barWidth;
    public final float $barSpacing;
    /**
     * The state holders are passed by reference, so each invocation reaches the same state objects
     * rather than copies taken at construction.
     */
    public final MutableState $selectedBar;
    public final MutableState $toolTipOffset;
    public final MutableState $toolTipVisible;
    public final int $barCount;
    public final Function4 $toolTipContent;
    /**
     * The start index, end index and count are forwarded without any check against the size of
     * $bars.
     */
    public final int $startIndex;
    public final int $endIndex;
    public final int $count;

    public DrawBarContent(List list, String str, MutableState mutableState, MutableState mutableState2, float f, float f2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i, Function4 function4, int i2, int i3, int i4) {
        this.$bars = list;
        this.$label = str;
        this.$selectedIndex = mutableState;
        this.$highlightedIndex = mutableState2;
        this.$barWidth = f;
        this.$barSpacing = f2;
        this.$selectedBar = mutableState3;
        this.$toolTipOffset = mutableState4;
        this.$toolTipVisible = mutableState5;
        this.$barCount = i;
        this.$toolTipContent = function4;
        this.$startIndex = i2;
        this.$endIndex = i3;
        this.$count = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must match recomposeDrawBarView; the float and int pairs would
        // silently accept a swap.
        return DrawBarViewKt.recomposeDrawBarView(this.$bars, this.$label, this.$selectedIndex, this.$highlightedIndex, this.$barWidth, this.$barSpacing, this.$selectedBar, this.$toolTipOffset, this.$toolTipVisible, this.$barCount, this.$toolTipContent, this.$startIndex, this.$endIndex, this.$count, (Composer) obj, (Integer) obj2);
    }
}
