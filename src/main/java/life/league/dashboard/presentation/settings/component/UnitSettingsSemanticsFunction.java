/*
 * A one-argument function for a semantics block: invoke casts its receiver to
 * SemanticsPropertyReceiver, passes it to UnitSettingsScreenKt.applyHeadingSemantics, and returns
 * that result.
 */
package life.league.dashboard.presentation.settings.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class UnitSettingsSemanticsFunction implements Function1 {
	public UnitSettingsSemanticsFunction() {
	}

	@Override
	public final Object invoke(Object receiver) {
		return UnitSettingsScreenKt.applyHeadingSemantics((SemanticsPropertyReceiver) receiver);
	}

	public UnitSettingsSemanticsFunction(int i) {
	}
}
