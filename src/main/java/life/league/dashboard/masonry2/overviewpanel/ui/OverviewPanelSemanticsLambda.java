/*
 * Adapts emptySemanticsBlock to Function1: each call casts its argument to
 * SemanticsPropertyReceiver and returns the result of that block. The constructors keep no state.
 */
package life.league.dashboard.masonry2.overviewpanel.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class OverviewPanelSemanticsLambda implements Function1 {
    public OverviewPanelSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        return OverviewPanelViewKt.emptySemanticsBlock((SemanticsPropertyReceiver) obj);
    }

    public OverviewPanelSemanticsLambda(int i) {
    }
}
