/*
 * Function3 adapter over AchievementCelebrationKt.noOpButtonClick: invoke casts its three
 * arguments to DialogActions, Integer and String in that order and returns the call's result; an
 * argument of another type throws ClassCastException.
 */
package life.league.rewards.events.presentation.achievement;

import kotlin.jvm.functions.Function3;

import life.league.rewards.events.presentation.viewmodel.DialogActions;

public final class AchievementCelebrationActionInvoker implements Function3 {

	public AchievementCelebrationActionInvoker() {
	}

	public AchievementCelebrationActionInvoker(int i) {
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return AchievementCelebrationKt.noOpButtonClick((DialogActions) obj, (Integer) obj2, (String) obj3);
	}
}
