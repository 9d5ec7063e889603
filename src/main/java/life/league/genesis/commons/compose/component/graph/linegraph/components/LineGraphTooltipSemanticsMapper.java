/*
 * Wraps LineGraphTooltipViewKt.clearSemantics as a Function1. invoke casts its argument to
 * SemanticsPropertyReceiver, passes it on and returns the result.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LineGraphTooltipSemanticsMapper implements Function1 {
    public LineGraphTooltipSemanticsMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return LineGraphTooltipViewKt.clearSemantics((SemanticsPropertyReceiver) obj);
    }

    /**
     * The int is unused; both constructors yield identical instances.
     */
    public LineGraphTooltipSemanticsMapper(int variant) {}
}
