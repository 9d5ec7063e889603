/*
 * Adapts the unit settings reducer to a two-argument function: each call casts state and action,
 * fetches the reducer from UnitSettingsReducer.INSTANCE, and applies it.
 */
package life.league.dashboard.presentation.settings.component.state;

import kotlin.jvm.functions.Function2;

public final class UnitSettingsReducerFunction implements Function2 {
	public UnitSettingsReducerFunction() {
	}

	@Override
	public final Object invoke(Object state, Object action) {
		return ((Function2) UnitSettingsReducer.INSTANCE.invoke()).invoke((UnitSettingsState) state, (UnitSettingsActions) action);
	}

	public UnitSettingsReducerFunction(int i) {
	}
}
