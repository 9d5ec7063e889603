/*
 * Maps a String argument to the path built by buildReportMetricPath. Any argument that is not a
 * String throws ClassCastException, and the constructors keep no state.
 */
package life.league.dashboard.navigator;

import kotlin.jvm.functions.Function1;

public final class ReportMetricNavigation implements Function1 {
    public ReportMetricNavigation() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardDeepLinker.DashboardPaths.ReportMetric.buildReportMetricPath((String) obj);
    }

    public ReportMetricNavigation(int i) {
    }
}
