/*
 * Wraps an empty action as a Kotlin Function0. Neither constructor stores anything, so every
 * instance behaves the same.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAddressInitialStateProvider implements Function0 {
    public SelectAddressInitialStateProvider() {
    }

    /**
     * Takes no input, does nothing and returns Unit.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public SelectAddressInitialStateProvider(int unused) {
    }
}
