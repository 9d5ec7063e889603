/*
 * Stateless two-argument function that casts both inputs to Boolean and returns
 * GenesisSwitchKt.createSwipeThreshold of them, first then second.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function2;

public final class GenesisSwitchBinaryInvoker implements Function2 {
    public GenesisSwitchBinaryInvoker() {
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return GenesisSwitchKt.createSwipeThreshold((Boolean) first, (Boolean) second);
    }

    public GenesisSwitchBinaryInvoker(int unused) {
    }
}
