/*
 * Has no fields and works on a SemanticsPropertyReceiver. invoke passes the receiver it is given
 * to MultiProgressCardKt.applyCardSemantics and returns that call's Unit, so the caller's receiver
 * is the one that method works on.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiProgressCardSemanticsLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public MultiProgressCardSemanticsLambda() {
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver semantics) {
        return MultiProgressCardKt.applyCardSemantics(semantics);
    }

    public MultiProgressCardSemanticsLambda(int i) {
    }
}
