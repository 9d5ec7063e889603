/*
 * Adapts a Kotlin no-argument function that returns a fresh value from
 * ServiceDetailsCardKt.createExpandedState on each call.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsSupplier implements Function0 {
    public ServiceDetailsSupplier() {
    }

    @Override
    public final Object invoke() {
        return ServiceDetailsCardKt.createExpandedState();
    }

    public ServiceDetailsSupplier(int i) {
    }
}
