/*
 * Wraps MasonryCardContentKt.applyContentSemantics as a one-argument function. invoke casts its
 * argument to SemanticsPropertyReceiver, and the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class MasonryCardContentSemanticsLambda implements Function1 {
    public MasonryCardContentSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        return MasonryCardContentKt.applyContentSemantics((SemanticsPropertyReceiver) semanticsPropertyReceiver);
    }

    public MasonryCardContentSemanticsLambda(int i) {
    }
}
