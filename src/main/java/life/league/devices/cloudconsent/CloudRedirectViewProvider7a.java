/*
 * Adapts ComposableSingletons$CloudRedirectViewKt$7.onPrimaryClick() to the no-argument Function0
 * interface; invoke forwards to it and returns its result.
 */
package life.league.devices.cloudconsent;

import kotlin.jvm.functions.Function0;

public final class CloudRedirectViewProvider7a implements Function0 {
    public CloudRedirectViewProvider7a() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$CloudRedirectViewKt$7.onPrimaryClick();
    }

    public CloudRedirectViewProvider7a(int i) {
    }
}
