/*
 * A Kotlin one-argument function object that casts its argument to SemanticsPropertyReceiver and
 * returns ClearSemanticsAndFocusKt.clearSemanticsBlock for it; any other argument type throws
 * ClassCastException.
 */
package life.league.genesis.commons.compose.modifier;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ClearSemanticsReceiverAction implements Function1 {
    public ClearSemanticsReceiverAction() {}

    @Override
    public final Object invoke(Object p0) {
        return ClearSemanticsAndFocusKt.clearSemanticsBlock((SemanticsPropertyReceiver) p0);
    }

    public ClearSemanticsReceiverAction(int i) {}
}
