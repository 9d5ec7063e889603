/*
 * Function1 adapter that casts its argument to Integer and forwards it to
 * AchievementCelebrationKt.noOpPageChange, returning that call's result.
 */
package life.league.rewards.events.presentation.achievement;

import kotlin.jvm.functions.Function1;

public final class AchievementCelebrationIndexCallback implements Function1 {

	public AchievementCelebrationIndexCallback() {
	}

	public AchievementCelebrationIndexCallback(int i) {
	}

	@Override
	public final Object invoke(Object obj) {
		return AchievementCelebrationKt.noOpPageChange((Integer) obj);
	}
}
