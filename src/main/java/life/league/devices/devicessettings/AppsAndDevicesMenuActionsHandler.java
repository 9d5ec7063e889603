/*
 * Casts its argument to AppsAndDevicesHomeActions and forwards it to ignoreActions of
 * ComposableSingletons$AppsAndDevicesViewKt$8, returning that result; any other type throws
 * ClassCastException, and the int constructor ignores its argument.
 */
package life.league.devices.devicessettings;

import kotlin.jvm.functions.Function1;

import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions;

public final class AppsAndDevicesMenuActionsHandler implements Function1 {
    public AppsAndDevicesMenuActionsHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$AppsAndDevicesViewKt$8.ignoreActions((AppsAndDevicesHomeActions) obj);
    }

    public AppsAndDevicesMenuActionsHandler(int i) {}
}
