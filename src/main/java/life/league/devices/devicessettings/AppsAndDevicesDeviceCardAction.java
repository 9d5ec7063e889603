/*
 * Casts its argument to Device and forwards it to ignoreDeviceClick of
 * ComposableSingletons$AppsAndDevicesViewKt$7, returning that result; a non-Device argument throws
 * ClassCastException.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devicescore.model.Device;

public final class AppsAndDevicesDeviceCardAction implements Function1 {
    public AppsAndDevicesDeviceCardAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$7.ignoreDeviceClick((Device) obj);
    }

    public AppsAndDevicesDeviceCardAction(int i) {}
}
