/*
 * Has no fields. invoke returns MultiProgressCardKt.emptyUnitAction's result, and the int
 * constructor, like the default one, does nothing.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiProgressCardSlotLambda implements Function0<Unit> {
    public MultiProgressCardSlotLambda() {
    }

    @Override
    public final Unit invoke() {
        return MultiProgressCardKt.emptyUnitAction();
    }

    public MultiProgressCardSlotLambda(int i) {
    }
}
