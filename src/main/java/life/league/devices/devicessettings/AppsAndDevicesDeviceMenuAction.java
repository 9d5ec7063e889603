/*
 * Casts its argument to Device and forwards it to ignoreDeviceClick of
 * ComposableSingletons$AppsAndDevicesViewKt$8, returning that result; a non-Device argument throws
 * ClassCastException.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devicescore.model.Device;

public final class AppsAndDevicesDeviceMenuAction implements Function1 {
    public AppsAndDevicesDeviceMenuAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$8.ignoreDeviceClick((Device) obj);
    }

    public AppsAndDevicesDeviceMenuAction(int i) {}
}
