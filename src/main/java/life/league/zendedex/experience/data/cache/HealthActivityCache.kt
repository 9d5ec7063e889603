package life.league.zendedex.experience.data.cache

import life.league.zendedex.experience.domain.models.HealthActivity

/**
 * In-memory store of health activities grouped by status. The optional limit caps how many
 * activities getActivities returns across all requested statuses.
 */
interface HealthActivityCache {

    /**
     * Clears the activities that match the provided [statuses]
     */
    fun clearActivities(statuses: List<HealthActivity.Status>)

    /**
     * Clears all cached activities
     */
    fun clearAll()

    /**
     * Returns activities that match the provided [statuses]. Checks for activities in memory.
     * If no matching activities are found, returns null.
     */
    fun getActivities(statuses: List<HealthActivity.Status>, limit: Int? = null): List<HealthActivity>?

    /**
     * Updates the cache with [activities] data
     */
    fun updateActivities(activities: List<HealthActivity>)
}
