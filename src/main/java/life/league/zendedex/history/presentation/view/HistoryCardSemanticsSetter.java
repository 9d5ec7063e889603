/*
 * A function on a semantics receiver that casts its argument and returns the result of
 * HistoryCard's applyHeadingSemantics. The int constructor ignores its argument.
 */
package life.league.zendedex.history.presentation.view;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HistoryCardSemanticsSetter implements Function1 {
    public HistoryCardSemanticsSetter() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return HistoryViewKt$HistoryCard$6.applyHeadingSemantics((SemanticsPropertyReceiver) receiver);
    }

    public HistoryCardSemanticsSetter(int i) {
    }
}
