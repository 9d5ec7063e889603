/*
 * Looks up the core component on every call and delegates to its providers. When the component or
 * a provider is missing, sync calls do nothing and flag queries fall back to fixed defaults.
 */
package life.league.rewards.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.rewards.RewardsServices
import life.league.rewards.core.injection.getCoreComponent

fun RewardsServices.fetchAndSyncAchievements() {
    getCoreComponent()?.provideFetchAndSyncAchievements()?.fetchAndSyncAchievements()
}

fun RewardsServices.fetchAndSyncAchievements(
    events: Int,
    pageSize: Int
) {
    getCoreComponent()?.provideFetchAndSyncAchievements()
        ?.fetchAndSyncAchievements(events, pageSize)
}

fun RewardsServices.isAchievementsEnabled(): Flow<Boolean> {
    // Achievements default to off without a core component.
    return getCoreComponent()?.provideIsAchievementsEnabledUseCase()?.invoke()
        ?: flowOf(false)
}

fun RewardsServices?.isPointsEnabled(): Flow<Boolean> {
    // Points default to on when no component exists, and a null receiver does not change this.
    return getCoreComponent()?.provideIsPointsEnabledUseCase()?.invoke()
        ?: flowOf(true)
}

fun RewardsServices?.isPointsInfoIconEnabled(): Flow<Boolean> {
    // A null receiver, missing component or missing settings all yield false.
    if (this == null) return flowOf(false)
    val coreComponent = getCoreComponent()
    val rewardsSettings = coreComponent?.provideRewardsSettings()
    // The setting is read once, so the flow emits a single snapshot and does not track later
    // changes.
    return flowOf(rewardsSettings?.enablePointsPillInfo ?: false)
}
