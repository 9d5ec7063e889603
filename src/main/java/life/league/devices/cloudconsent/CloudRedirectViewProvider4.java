/*
 * Wraps a call to ComposableSingletons$CloudRedirectViewKt$4.onClick() as a no-argument function
 * whose invoke returns that call's result.
 */
package life.league.devices.cloudconsent;

import kotlin.jvm.functions.Function0;

public final class CloudRedirectViewProvider4 implements Function0 {
    public CloudRedirectViewProvider4() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$CloudRedirectViewKt$4.onClick();
    }

    public CloudRedirectViewProvider4(int i) {
    }
}
