/*
 * Wraps CloudRedirectViewKt.emptyCallback() as a Kotlin Function0 and returns its result on every
 * invoke; neither constructor keeps state.
 */
package life.league.devices.cloudconsent;

import kotlin.jvm.functions.Function0;

public final class CloudRedirectViewSupplier implements Function0 {
    public CloudRedirectViewSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CloudRedirectViewKt.emptyCallback();
    }

    public CloudRedirectViewSupplier(int i) {
    }
}
