/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$8.onDelete() and returns
 * whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda8d implements Function0 {
    public DeviceInfoLambda8d() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$8.onDelete();
    }

    public DeviceInfoLambda8d(int i) {
    }
}
