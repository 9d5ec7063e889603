/*
 * Casts its argument to a Compose Offset, forwards it to the static handleOffset in
 * GenesisLineGraphKt$GenesisLineGraph$5$1, and returns that result.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class LineGraphOffsetMapper implements Function1 {
    public LineGraphOffsetMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return GenesisLineGraphKt$GenesisLineGraph$5$1.handleOffset((Offset) obj);
    }

    /**
     * The int is ignored, so this instance behaves exactly like one from the no-argument
     * constructor.
     */
    public LineGraphOffsetMapper(int variant) {}
}
