/*
 * Adapts a semantics block to Function1. invoke casts its argument to SemanticsPropertyReceiver
 * and returns what AllInsightsViewKt.applyHeadingSemantics returns; an argument of any other type
 * throws ClassCastException.
 */
package life.league.dashboard.presentation.insights.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AllInsightsSemanticsSetter implements Function1 {

    public AllInsightsSemanticsSetter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AllInsightsViewKt.applyHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    public AllInsightsSemanticsSetter(int i) {
    }
}
