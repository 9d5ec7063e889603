/*
 * Casts its argument to Device and forwards it to ignoreDeviceClick of
 * ComposableSingletons$AppsAndDevicesViewKt$5, returning that result; a non-Device argument throws
 * ClassCastException.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devicescore.model.Device;

public final class AppsAndDevicesDeviceItemAction implements Function1 {
    public AppsAndDevicesDeviceItemAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$5.ignoreDeviceClick((Device) obj);
    }

    public AppsAndDevicesDeviceItemAction(int i) {}
}
