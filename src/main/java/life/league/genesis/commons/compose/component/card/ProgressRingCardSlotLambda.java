/*
 * Has no fields. invoke returns whatever ProgressRingCardKt.emptyAction returns, and both
 * constructors, one taking an unused int, have empty bodies.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressRingCardSlotLambda implements Function0<Unit> {
    public ProgressRingCardSlotLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return ProgressRingCardKt.emptyAction();
    }

    public ProgressRingCardSlotLambda(int i) {
    }
}
