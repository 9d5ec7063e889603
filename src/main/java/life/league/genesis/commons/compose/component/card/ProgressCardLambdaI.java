/*
 * Wraps ProgressCardKt.noOpProgressCardBottom as a no-argument function. The int constructor
 * ignores its argument.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.jvm.functions.Function0;

public final class ProgressCardLambdaI implements Function0 {
    public ProgressCardLambdaI() {
    }

    @Override
    public final Object invoke() {
        return ProgressCardKt.noOpProgressCardBottom();
    }

    public ProgressCardLambdaI(int i) {
    }
}
