/*
 * Function0 whose invoke calls ComposableSingletons$DeviceInfoViewKt$8.onSecondaryClick() and
 * returns whatever that call returns.
 */
package life.league.devices.deviceinfo;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoLambda8b implements Function0 {
    public DeviceInfoLambda8b() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DeviceInfoViewKt$8.onSecondaryClick();
    }

    public DeviceInfoLambda8b(int i) {
    }
}
