/*
 * Maps a DevicesDataType argument to the path built by buildDashboardAboutDataPath. Any other type
 * of argument throws ClassCastException, and neither constructor stores its argument or any other
 * state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function1;

import life.league.devicescontract.model.DevicesDataType;

public final class DashboardAboutDataNavigation implements Function1 {
    public DashboardAboutDataNavigation() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardDeepLinker.DashboardPaths.DashboardAboutData.buildDashboardAboutDataPath((DevicesDataType) obj);
    }

    public DashboardAboutDataNavigation(int i) {
    }
}
