/*
 * Wraps ProgressCardKt.noOpProgressCardAction as a no-argument function. The int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardLambdaC implements Function0 {
    public ProgressCardLambdaC() {
    }

    @Override
    public final Object invoke() {
        return ProgressCardKt.noOpProgressCardAction();
    }

    public ProgressCardLambdaC(int i) {
    }
}
