/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$7.onClick() and returns
 * whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda7 implements Function0 {
    public DeviceInfoLambda7() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$7.onClick();
    }

    public DeviceInfoLambda7(int i) {
    }
}
