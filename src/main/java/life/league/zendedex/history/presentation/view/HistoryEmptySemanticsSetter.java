/*
 * A function on a semantics receiver that casts its argument and returns the result of the
 * empty-state applyHeadingSemantics. The int constructor ignores its argument.
 */
package life.league.zendedex.history.presentation.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HistoryEmptySemanticsSetter implements Function1 {
    public HistoryEmptySemanticsSetter() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return HistoryViewKt$HistoryEmpty$1$2.applyHeadingSemantics((SemanticsPropertyReceiver) receiver);
    }

    public HistoryEmptySemanticsSetter(int i) {
    }
}
