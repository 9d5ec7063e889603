/*
 * Wraps ComposableSingletons$GoogleFitDisconnectionModalViewKt$2.onClick() as a no-argument
 * Function0 whose invoke returns that call's result.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class GoogleFitDisconnectionLambda2 implements Function0 {
    public GoogleFitDisconnectionLambda2() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GoogleFitDisconnectionModalViewKt$2.onClick();
    }

    public GoogleFitDisconnectionLambda2(int i) {
    }
}
