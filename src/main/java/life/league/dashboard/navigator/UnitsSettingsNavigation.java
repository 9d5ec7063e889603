/*
 * Takes no argument and returns the path from buildUnitsSettingsPath on each call. Neither
 * constructor uses its argument or keeps any state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function0;

public final class UnitsSettingsNavigation implements Function0 {
    public UnitsSettingsNavigation() {
    }

    @Override
    public final Object invoke() {
        return DashboardDeepLinker.DashboardPaths.UnitsSettings.buildUnitsSettingsPath();
    }

    public UnitsSettingsNavigation(int i) {
    }
}
