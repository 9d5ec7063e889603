/*
 * Builds the achievements dependency graph from the core component and returns the adapter that
 * gives callers achievements views and points data. initialize must run before anything reads
 * achievementsComponent, because that property starts unset.
 */
package life.league.rewards.achievements

import android.app.Application
import life.league.rewards.achievements.data.external.internal.AchievementsPointsDataImpl
import life.league.rewards.achievements.injection.RewardsAchievementsComponent
import life.league.rewards.core.injection.RewardsCoreComponent
import kotlin.properties.Delegates

object RewardsAchievements {
  /**
   * The notNull delegate throws IllegalStateException if this is read before initialize assigns
   * it.
   */
  internal var achievementsComponent: RewardsAchievementsComponent by Delegates.notNull()
    private set

  fun initialize(rewardsCoreComponent: RewardsCoreComponent): RewardsAchievementsAdapter {
    achievementsComponent = RewardsAchievementsComponent.create(rewardsCoreComponent)
    achievementsComponent.setFetchAndSyncAchievementsInstance()
    val context = rewardsCoreComponent.provideContext()
    (context as? Application).apply {
      this?.registerActivityLifecycleCallbacks(achievementsComponent.provideAchievementsLifecycleCallback())
    }
    return RewardsAchievementsAdapter(
      views = RewardsAchievementsViews(achievementsComponent),
      achievementsPointsData = AchievementsPointsDataImpl(
        achievementsComponent.provideRedeemRewardsRepository()
      )
    )
  }
}
