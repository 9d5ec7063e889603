/*
 * A no-argument function whose invoke calls DashboardContentViewKt.createDefaultRemoteParameters()
 * anew each time and returns its result.
 */
package life.league.dashboard.presentation.view;

import kotlin.jvm.functions.Function0;

public final class DashboardContentViewFactory implements Function0 {
	public DashboardContentViewFactory() {
	}

	@Override
	public final Object invoke() {
		return DashboardContentViewKt.createDefaultRemoteParameters();
	}

	public DashboardContentViewFactory(int i) {
	}
}
