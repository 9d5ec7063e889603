/*
 * Casts its argument to SemanticsPropertyReceiver and passes it to applyHeadingSemantics of
 * ComposableSingletons$AppsAndDevicesViewKt$4, returning that result; any other type throws
 * ClassCastException.
 */
package life.league.devices.devicessettings;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AppsAndDevicesSemanticsAction implements Function1 {
    public AppsAndDevicesSemanticsAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$4.applyHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    public AppsAndDevicesSemanticsAction(int i) {}
}
