/*
 * Declares a suspending fetch of rewards user accounts, delivered as a kotlin Result that holds
 * either a list of RewardsUserAccount or a failure.
 */
package life.league.rewards.data;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RewardsUserAccountsData {

	@Nullable
	Object getRewardsUserAccounts_IoAF18A(@NotNull Continuation<? super Result<? extends List<RewardsUserAccount>>> continuation);
}
