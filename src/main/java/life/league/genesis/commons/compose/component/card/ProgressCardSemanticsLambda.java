/*
 * Wraps ProgressCardKt.emptySemanticsBlock as a one-argument semantics function. invoke casts its
 * argument to SemanticsPropertyReceiver, which throws for other types, and the int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ProgressCardSemanticsLambda implements Function1 {
    public ProgressCardSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        return ProgressCardKt.emptySemanticsBlock((SemanticsPropertyReceiver) semanticsPropertyReceiver);
    }

    public ProgressCardSemanticsLambda(int i) {
    }
}
