package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.HealthActivity

/**
 * Holds one list with no key; null means nothing has been cached since start or the last clearAll.
 */
interface StandaloneActivityCache {

    /**
     * Clears all cached activities
     */
    fun clearAll()

    /**
     * Returns activities. Checks for activities in memory.
     * If no activities are found, returns null.
     */
    fun getActivities(limit: Int? = null): List<HealthActivity>?

    /**
     * Updates the cache with [activities] data
     */
    fun updateActivities(activities: List<HealthActivity>)
}
