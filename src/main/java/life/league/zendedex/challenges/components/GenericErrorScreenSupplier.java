/*
 * Lets the creation of a retry state be passed as a Kotlin Function0: each invoke returns whatever
 * createRetryState yields.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class GenericErrorScreenSupplier implements Function0 {
    public GenericErrorScreenSupplier() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GenericErrorScreenKt.createRetryState();
    }

    public GenericErrorScreenSupplier(int i) {}
}
