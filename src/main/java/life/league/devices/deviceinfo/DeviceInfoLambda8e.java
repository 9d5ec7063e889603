/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$8.onToggle() and returns
 * whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda8e implements Function0 {
    public DeviceInfoLambda8e() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$8.onToggle();
    }

    public DeviceInfoLambda8e(int i) {
    }
}
