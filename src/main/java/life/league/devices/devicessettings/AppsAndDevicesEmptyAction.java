/*
 * Zero-argument function returning the result of AppsAndDevicesViewKt.doNothing; the int
 * constructor ignores its argument.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function0;

public final class AppsAndDevicesEmptyAction implements Function0 {
    public AppsAndDevicesEmptyAction() {}

    @Override
    public final Object invoke() {
        return AppsAndDevicesViewKt.doNothing();
    }

    public AppsAndDevicesEmptyAction(int i) {}
}
