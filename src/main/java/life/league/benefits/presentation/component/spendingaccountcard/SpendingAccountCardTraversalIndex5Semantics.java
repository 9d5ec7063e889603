/*
 * Adapts the Kotlin helper SpendingAccountCardKt.traversalIndex5 into a Function1 object, so code
 * expecting a semantics block of type SemanticsPropertyReceiver to Unit can pass it as a value.
 */
package life.league.benefits.presentation.component.spendingaccountcard;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpendingAccountCardTraversalIndex5Semantics implements Function1<SemanticsPropertyReceiver, Unit> {
    public SpendingAccountCardTraversalIndex5Semantics() {}

    @Override
    public final Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Returns whatever Unit the helper yields; this class sets nothing itself.
        return SpendingAccountCardKt.traversalIndex5(semanticsPropertyReceiver);
    }

    public SpendingAccountCardTraversalIndex5Semantics(int i) {}
}
