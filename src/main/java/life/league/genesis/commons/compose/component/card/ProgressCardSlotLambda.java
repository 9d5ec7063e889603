/*
 * Has no fields. invoke returns the result of ProgressCardKt.noOpProgressCardClick, and both
 * constructors, one taking an unused int, have empty bodies.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressCardSlotLambda implements Function0<Unit> {
    public ProgressCardSlotLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return ProgressCardKt.noOpProgressCardClick();
    }

    public ProgressCardSlotLambda(int i) {
    }
}
