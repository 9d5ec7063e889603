/*
 * Keeps one process-wide in-memory list of achievements, which reads return directly.
 */
package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.Achievement

object AchievementCacheImpl : AchievementCache {

    private val achievements = mutableListOf<Achievement>()

    override fun clearAll() {
        achievements.clear()
    }

    override fun getAchievements(): List<Achievement> {
        return achievements
    }

    override fun updateAchievements(achievements: List<Achievement>) {
        // Clearing before appending makes each update replace the list rather than add to it.
        clearAll()
        this.achievements += achievements
    }
}
