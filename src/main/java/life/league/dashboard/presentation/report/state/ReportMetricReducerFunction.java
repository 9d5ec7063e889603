/*
 * Adapts the report metric reducer to a plain two-argument function: each call casts state and
 * action, fetches the reducer from ReportMetricReducer.INSTANCE, and applies it.
 */
package life.league.dashboard.presentation.report.state;

import kotlin.jvm.functions.Function2;

public final class ReportMetricReducerFunction implements Function2 {
	public ReportMetricReducerFunction() {
	}

	@Override
	public final Object invoke(Object state, Object action) {
		return ((Function2) ReportMetricReducer.INSTANCE.invoke()).invoke((ReportMetricState) state, (ReportMetricActions) action);
	}

	public ReportMetricReducerFunction(int i) {
	}
}
