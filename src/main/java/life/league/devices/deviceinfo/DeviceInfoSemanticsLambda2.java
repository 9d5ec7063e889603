/*
 * Adapts ComposableSingletons$DeviceInfoViewKt$2.applySemantics to Function1. invoke casts its
 * argument to SemanticsPropertyReceiver, so other types throw ClassCastException, and returns the
 * call's result.
 */
package life.league.devices.deviceinfo;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DeviceInfoSemanticsLambda2 implements Function1 {
    public DeviceInfoSemanticsLambda2() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return ComposableSingletons$DeviceInfoViewKt$2.applySemantics((SemanticsPropertyReceiver) receiver);
    }

    public DeviceInfoSemanticsLambda2(int i) {
    }
}
