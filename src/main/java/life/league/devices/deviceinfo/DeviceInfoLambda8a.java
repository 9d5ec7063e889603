/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$8.onPrimaryClick() and
 * returns whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda8a implements Function0 {
    public DeviceInfoLambda8a() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$8.onPrimaryClick();
    }

    public DeviceInfoLambda8a(int i) {
    }
}
