/*
 * Adapts ComposableSingletons$CloudRedirectViewKt$7.onSecondaryClick() to the no-argument
 * Function0 interface; invoke forwards to it and returns its result.
 */
package life.league.devices.cloudconsent;

import kotlin.jvm.functions.Function0;

public final class CloudRedirectViewProvider7b implements Function0 {
    public CloudRedirectViewProvider7b() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$CloudRedirectViewKt$7.onSecondaryClick();
    }

    public CloudRedirectViewProvider7b(int i) {
    }
}
