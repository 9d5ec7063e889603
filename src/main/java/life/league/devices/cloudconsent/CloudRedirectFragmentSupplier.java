/*
 * Wraps CloudRedirectFragment.defaultCallback() as a Kotlin Function0 and returns that result on
 * every invoke; neither constructor keeps state.
 */
package life.league.devices.cloudconsent;

import kotlin.jvm.functions.Function0;

public final class CloudRedirectFragmentSupplier implements Function0 {
    public CloudRedirectFragmentSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CloudRedirectFragment.defaultCallback();
    }

    public CloudRedirectFragmentSupplier(int i) {
    }
}
