/*
 * invoke passes its argument, uncast and of any type, to SwipeableV2State.confirmValueChange and
 * returns that call's result unchanged.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.jvm.functions.Function1;

public final class SwipeableV2StateMapper implements Function1 {
    public SwipeableV2StateMapper() {
    }

    @Override
    public final Object invoke(Object value) {
        return SwipeableV2State.confirmValueChange(value);
    }

    public SwipeableV2StateMapper(int i) {
    }
}
