/*
 * A no-argument function that calls ReportMetricSideEffects.currentDateTime() on every invoke, so
 * the value is read at call time and not once at construction.
 */
package life.league.dashboard.presentation.report.state;

import kotlin.jvm.functions.Function0;

public final class ReportMetricSideEffectsFactory implements Function0 {
	public ReportMetricSideEffectsFactory() {
	}

	@Override
	public final Object invoke() {
		return ReportMetricSideEffects.currentDateTime();
	}

	public ReportMetricSideEffectsFactory(int i) {
	}
}
