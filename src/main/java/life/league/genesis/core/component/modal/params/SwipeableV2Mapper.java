/*
 * invoke passes its argument, uncast and of any type, to SwipeableV2Kt.confirmValueChange and
 * returns that call's result unchanged.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.jvm.functions.Function1;

public final class SwipeableV2Mapper implements Function1 {
    public SwipeableV2Mapper() {
    }

    @Override
    public final Object invoke(Object value) {
        return SwipeableV2Kt.confirmValueChange(value);
    }

    public SwipeableV2Mapper(int i) {
    }
}
