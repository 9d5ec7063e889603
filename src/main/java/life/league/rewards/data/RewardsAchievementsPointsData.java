/*
 * Declares a suspending source for the points balance: callers get a kotlin Result holding either
 * a Long or a failure.
 */
package life.league.rewards.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RewardsAchievementsPointsData {

	@Nullable
	Object getPointsBalance_IoAF18A(@NotNull Continuation<? super Result<Long>> continuation);
}
