/*
 * Casts its argument to AppsAndDevicesHomeActions and forwards it to ignoreActions of
 * ComposableSingletons$AppsAndDevicesViewKt$5, returning that result; the int constructor ignores
 * its argument.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions;

public final class AppsAndDevicesHomeAction implements Function1 {
    public AppsAndDevicesHomeAction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$5.ignoreActions((AppsAndDevicesHomeActions) obj);
    }

    public AppsAndDevicesHomeAction(int i) {}
}
