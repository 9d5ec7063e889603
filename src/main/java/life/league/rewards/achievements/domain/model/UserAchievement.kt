/*
 * Wraps a user's achievement categories with point and token totals defaulting to zero, and
 * flattens those categories into one list of all achievements or only completed ones.
 */
package life.league.rewards.achievements.domain.model

import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.core.model.UserAchievementContract

data class UserAchievement(
    val achievementCategories: List<Category>,
    val rewardPoints: Int = 0,
    val rewardTokens: Int = 0
) : UserAchievementContract {

    /**
     * Get all AchievementDetail from categories in
     * achievementCategories list.
     * */
    val allCategoryAchievements: List<AchievementDetail>
        get() {
        // A fresh list is built on every read, in category order, keeping duplicates across
        // categories.
        val achievements = mutableListOf<AchievementDetail>()
        achievementCategories.forEach {
            achievements.addAll(it.allAchievements)
        }
        return achievements
    }

    /**
     * Get all completed AchievementDetail from
     * categories in achievementCategories list.
     * */
    val allCompletedAchievements: List<AchievementDetail>
        get() {
        val completed = mutableListOf<AchievementDetail>()
        achievementCategories.forEach {
            // A null completed list in a category adds nothing instead of failing.
            completed.addAll(it.completed ?: emptyList())
        }
        return completed
    }
}
