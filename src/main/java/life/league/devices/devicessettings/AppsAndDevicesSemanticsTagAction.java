/*
 * Casts its argument to SemanticsPropertyReceiver and passes it to
 * AppsAndDevicesViewKt.markAsHeading, returning that result; any other type throws
 * ClassCastException, and the int constructor ignores its argument.
 */
package life.league.devices.devicessettings;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class AppsAndDevicesSemanticsTagAction implements Function1 {
    public AppsAndDevicesSemanticsTagAction() {}

    @Override
    public final Object invoke(Object obj) {
        return AppsAndDevicesViewKt.markAsHeading((SemanticsPropertyReceiver) obj);
    }

    public AppsAndDevicesSemanticsTagAction(int i) {}
}
