/*
 * Casts its argument to Device and forwards it to ignoreDeviceClick of
 * ComposableSingletons$AppsAndDevicesViewKt$6, returning that result; a non-Device argument throws
 * ClassCastException.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devicescore.model.Device;

public final class AppsAndDevicesDeviceRowAction implements Function1 {
    public AppsAndDevicesDeviceRowAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$6.ignoreDeviceClick((Device) obj);
    }

    public AppsAndDevicesDeviceRowAction(int i) {}
}
