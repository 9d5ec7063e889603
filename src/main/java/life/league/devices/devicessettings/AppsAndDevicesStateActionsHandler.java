/*
 * Casts its argument to AppsAndDevicesHomeActions and forwards it to ignoreActions of
 * ComposableSingletons$AppsAndDevicesViewKt$7, returning that result; any other type throws
 * ClassCastException, and the int constructor ignores its argument.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions;

public final class AppsAndDevicesStateActionsHandler implements Function1 {
    public AppsAndDevicesStateActionsHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$7.ignoreActions((AppsAndDevicesHomeActions) obj);
    }

    public AppsAndDevicesStateActionsHandler(int i) {}
}
