/*
 * Wraps unit settings action handling as a one-argument function: invoke casts its argument to
 * UnitSettingsActions, hands it to handleActions, and returns that helper's result.
 */
package life.league.dashboard.presentation.settings.component;

import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions;

public final class UnitSettingsActionsFunction implements Function1 {
	public UnitSettingsActionsFunction() {
	}

	@Override
	public final Object invoke(Object action) {
		return ComposableSingletons$UnitSettingsScreenKt$4.handleActions((UnitSettingsActions) action);
	}

	public UnitSettingsActionsFunction(int i) {
	}
}
