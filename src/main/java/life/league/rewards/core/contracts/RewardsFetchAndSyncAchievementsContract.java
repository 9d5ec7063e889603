/*
 * Declares how achievements are fetched and synced, either by page and size or without arguments,
 * and how activity completions are observed as a Flow of UserAchievementContract.
 */
package life.league.rewards.core.contracts;

import kotlinx.coroutines.flow.Flow;

import life.league.rewards.core.model.UserAchievementContract;

import org.jetbrains.annotations.NotNull;

public interface RewardsFetchAndSyncAchievementsContract {
    void fetchAndSyncAchievements(int page, int size);

    void fetchAndSyncAchievements();

    @NotNull
    Flow<UserAchievementContract> observeActivityCompletion();
}
