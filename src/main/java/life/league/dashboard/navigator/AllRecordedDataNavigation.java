/*
 * Maps a String argument to the path built by buildAllRecordedDataPath. Any argument that is not a
 * String throws ClassCastException, and the constructors keep no state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function1;

public final class AllRecordedDataNavigation implements Function1 {
    public AllRecordedDataNavigation() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardDeepLinker.DashboardPaths.AllRecordedData.buildAllRecordedDataPath((String) obj);
    }

    public AllRecordedDataNavigation(int i) {
    }
}
