/*
 * Maps a String argument to the path built by buildHealthProgramDetailsPath. Any argument that is
 * not a String throws ClassCastException, and neither constructor keeps state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function1;

public final class HealthProgramDetailsNavigation implements Function1 {
    public HealthProgramDetailsNavigation() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardDeepLinker.DashboardPaths.HealthProgramDetails.buildHealthProgramDetailsPath((String) obj);
    }

    public HealthProgramDetailsNavigation(int i) {
    }
}
