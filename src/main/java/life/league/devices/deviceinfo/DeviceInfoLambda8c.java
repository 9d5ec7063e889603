/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$8.onEdit() and returns
 * whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda8c implements Function0 {
    public DeviceInfoLambda8c() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$8.onEdit();
    }

    public DeviceInfoLambda8c(int i) {
    }
}
