/*
 * Adapts a semantics block to Function1. invoke casts its argument to SemanticsPropertyReceiver
 * and returns what ComposableSingletons$AllInsightsViewKt$1.applySemantics returns; an argument of
 * any other type throws ClassCastException.
 */
package life.league.dashboard.presentation.insights.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AllInsightsSemanticsAction implements Function1 {

    public AllInsightsSemanticsAction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AllInsightsViewKt$1.applySemantics((SemanticsPropertyReceiver) obj);
    }

    public AllInsightsSemanticsAction(int i) {
    }
}
