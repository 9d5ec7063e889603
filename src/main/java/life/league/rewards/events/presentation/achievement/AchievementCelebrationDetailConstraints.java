/*
 * Function1 adapter that casts its argument to a ConstrainScope, applies
 * AchievementCelebrationDetailKt.linkToParentTopAndSides to it and returns that call's result; any
 * other argument type throws ClassCastException.
 */
package life.league.rewards.events.presentation.achievement;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

public final class AchievementCelebrationDetailConstraints implements Function1 {

	public AchievementCelebrationDetailConstraints() {
	}

	public AchievementCelebrationDetailConstraints(int i) {
	}

	@Override
	public final Object invoke(Object obj) {
		return AchievementCelebrationDetailKt.linkToParentTopAndSides((ConstrainScope) obj);
	}
}
