/*
 * Wraps ProgressCardKt.noOpProgressCardTrailing as a no-argument function. The int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardLambda implements Function0 {
    public ProgressCardLambda() {
    }

    @Override
    public final Object invoke() {
        return ProgressCardKt.noOpProgressCardTrailing();
    }

    public ProgressCardLambda(int i) {
    }
}
